/*
 * Holds a managed element's name and type, with setters that reject bad values before storing
 * them. Both fields stay null until set, so the getters can return null on a new instance.
 */
package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementType;

/**
 * Holds the name and type of a Managed Element.
 *
 */
public class MfManagedElementInfoImpl implements MfManagedElementInfo {
	
	// -=- Constructor -=-
	// -------------------
	
	public MfManagedElementInfoImpl() {
		super();
	}

	// -=- Implemented methods -=-
	// ---------------------------
	
	/**
	 * @see com.sun.mfwk.instrum.server.MfManagedElementInfo#getName()
	 */
	public String getName() {
		return(name);
	}

	/**
	 * @see com.sun.mfwk.instrum.server.MfManagedElementInfo#getType()
	 */
	public MfManagedElementType getType() {
		return(type);
	}
	
    /**
     * @see com.sun.mfwk.instrum.server.MfManagedElementInfo#setName(java.lang.String)
     */
    public void setName(String n) {
        // Rejects null, empty names, and names containing a comma, equals sign, colon, double
        // quote, asterisk or question mark, which are characters with special meaning in a JMX
        // ObjectName. On rejection the previously stored name is kept.
        if (n == null) {
            throw new IllegalArgumentException("Name is null.");
        } else if (n.length() == 0) {
            throw new IllegalArgumentException("Name is an empty string.");
        } else if ((n.indexOf(',') != -1) || (n.indexOf('=') != -1) || (n.indexOf(':') != -1)
                || (n.indexOf('"') != -1) || (n.indexOf('*') != -1) || (n.indexOf('?') != -1)) {
            throw new IllegalArgumentException("Name contains an invalid character.");
        } else {
            name = n;
        }
    }
    
    /**
     * @see com.sun.mfwk.instrum.server.MfManagedElementInfo#setType(com.sun.mfwk.instrum.server.MfManagedElementType)
     */
    public void setType(MfManagedElementType t) {
        if (t == null) {
            throw new IllegalArgumentException("Type is null.");
        } else {
            type = t;
        }
    }
	
	// -=- Private attributes -=-
	// --------------------------
	private String name  = null;
	private MfManagedElementType type = null;

}
