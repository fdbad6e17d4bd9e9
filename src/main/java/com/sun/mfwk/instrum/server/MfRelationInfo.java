package com.sun.mfwk.instrum.server;

import java.util.HashMap;

/**
 * Configuration data for a relation between managed elements:
 * <ul>
 * <li> The relation type.</li>
 * <li> Its initial parameters.</li>
 * </ul>
 */
public interface MfRelationInfo {
    public MfRelationType getType();

    public void setType(MfRelationType t);

    public HashMap getInitialParameters();

    public void setInitialParameters(HashMap p);
}
