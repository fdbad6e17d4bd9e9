/*
 * Adds a product code name and a product prefix to the name and type inherited from
 * MfManagedElementInfoImpl, which keeps its own checks on those two fields.
 */
package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo;

/**
 * Holds the configuration data of a remote ME.
 *
 */
public class MfRemoteManagedElementInfoImpl extends MfManagedElementInfoImpl implements MfRemoteManagedElementInfo {

    // -=- Constructor -=-
    // -------------------
    public MfRemoteManagedElementInfoImpl() {
        super();
    }

    // -=- Implemented methods -=-
    // ----------------------------

    /**
     * @see com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo#getProductCodeName()
     */
    public String getProductCodeName() {
        return(productCodeName);
    }

    /**
     * @see com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo#getProductPrefix()
     */
    public String getProductPrefix() {
        return(productPrefix);
    }
    
    /**
     * @see com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo#setProductCodeName(java.lang.String)
     */
    public void setProductCodeName(String c) {
        // Unlike the inherited name setter, only null is refused here; an empty string, or one
        // containing a comma or colon, is accepted as is.
        if (c == null) {
            throw new IllegalArgumentException("Product code name is null.");
        } else {
            productCodeName = c;
        }
    }

    /**
     * @see com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo#setProductPrefix(java.lang.String)
     */
    public void setProductPrefix(String p) {
        if (p == null) {
            throw new IllegalArgumentException("Product prefix is null.");
        } else {
            productPrefix = p;
        }
    }

    // -=- Private attributes -=-
    // ----------------------------

    private String productCodeName = null;
    /**
     * Both product fields stay null until their setters run, so the getters return null on a fresh
     * instance.
     */
    private String productPrefix = null;
}
