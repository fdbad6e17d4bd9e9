package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashMap;

/**
 * Parameters used for a relation creation:
 * <ul>
 *  <li> The relation type.</li>
 *  <li> The parameters required to create the relation.</li>
 * </ul>.
 */
public class MfRelationInfoImpl implements MfRelationInfo {

    /**
     * {@inheritDoc}
     */
    public MfRelationType getType() {
        return type;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setType(MfRelationType t) {
        if (t == null) {
            throw new IllegalArgumentException("Type is null.");
        } else {
            type = t;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public HashMap getInitialParameters() {
        return initParams;
    }

    /**
     * {@inheritDoc}
     */
    public void setInitialParameters(HashMap p) {
        if (p == null) {
            throw new IllegalArgumentException("Initial parameters are null.");
        } else {
            initParams = p;
        }
    }
    
    private MfRelationType type=null;
    private HashMap initParams=null;
}
