/*
 * Exposes the two endpoints of a relation; either lookup may fail with a checked exception.
 */
package com.sun.mfwk.instrum.relations;

import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;

public interface MfRelationInstrum { 

    public CMM_ObjectInstrum getSource () throws MfRelationInstrumException;
    
    public CMM_ObjectInstrum getDestination () throws MfRelationInstrumException;
}
