/*
 * Extends the base server contract with variants that take CMM_ObjectInstrum objects the caller
 * has already built, instead of info descriptors. These let callers create elements and link
 * relations to their own objects. Each creating call returns the new relation, or fails with the
 * server's checked exception.
 */
package com.sun.mfwk.instrum.server;

import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;

public interface MfExtendedManagedElementServer extends MfManagedElementServer {
    public void createManagedElement (CMM_ObjectInstrum me) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createManagedElementFromExternalRelation (
	    MfRemoteManagedElementInfo source, MfRelationInfo relation, 
	    CMM_ObjectInstrum destination) 
	    throws MfManagedElementServerException;   
    
    public MfRelationInstrum createRelationToNewManagedElement (
	    CMM_ObjectInstrum source, MfRelationInfo relation, 
	    CMM_ObjectInstrum destination) 
	    throws MfManagedElementServerException;
    
    /**
     * In this overload the source is itself a relation, so a new element can be linked from an
     * existing relation.
     */
    public MfRelationInstrum createRelationToNewManagedElement (
	    MfRelationInstrum source, MfRelationInfo relation, 
	    CMM_ObjectInstrum destination) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createRelation (CMM_ObjectInstrum source, 
	    MfRelationInfo relation, CMM_ObjectInstrum destination) 
	    throws MfManagedElementServerException; 
}
