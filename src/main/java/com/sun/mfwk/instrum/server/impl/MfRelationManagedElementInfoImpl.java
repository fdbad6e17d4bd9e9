/*
 * Stores the managed element type and the matching relation instrumentation for a relation managed
 * element, each settable only to a non-null value.
 */
package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationManagedElementInfo;

/**
 * Configuration data for a relation Managed Element:
 * <ul>
 *  <li> The Managed Element type.</li>
 *  <li> The matching relation.</li>
 * </ul>.
 */
public class MfRelationManagedElementInfoImpl implements MfRelationManagedElementInfo {

    /**
     * {@inheritDoc}
     */
    public MfManagedElementType getType() {
        return type;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setType(MfManagedElementType t) {
        // Same rule as the relation setter below: null is refused and the stored type stays
        // unchanged.
        if (t == null) {
            throw new IllegalArgumentException("Type is null.");
        } else {
            type = t;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public MfRelationInstrum getMatchingRelation() {
        return matchingRelation;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setMatchingRelation(MfRelationInstrum r) {
        // A null relation throws and leaves any earlier value in place; getMatchingRelation still
        // returns null if this setter was never called.
        if (r == null) {
            throw new IllegalArgumentException("Matching relation is null.");
        } else {
            matchingRelation = r;
        }
    }
    
    
    private MfManagedElementType type = null;
    private MfRelationInstrum matchingRelation = null;
 }
