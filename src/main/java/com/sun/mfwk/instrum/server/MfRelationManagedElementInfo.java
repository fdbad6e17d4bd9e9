package com.sun.mfwk.instrum.server;

import com.sun.mfwk.instrum.relations.MfRelationInstrum;

/**
 * Configuration data for a managed element that describes a relation:
 * <ul>
 * <li> The managed element type.</li>
 * <li> The relation it matches.</li>
 * </ul>
 */
public interface MfRelationManagedElementInfo {
    public MfManagedElementType getType();

    public void setType(MfManagedElementType t);

    public MfRelationInstrum getMatchingRelation();

    public void setMatchingRelation(MfRelationInstrum r);
}
