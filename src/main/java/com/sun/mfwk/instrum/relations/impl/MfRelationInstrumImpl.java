/*
 * Holds a relation between two instrumented objects, together with the server that created it and
 * an exporting Relation. A validity flag gates the endpoint getters: after setValid(false),
 * getSource and getDestination throw instead of returning. The setters for the server and the
 * exporter reject null. Their getters return whatever is stored, which is null by default.
 */
package com.sun.mfwk.instrum.relations.impl;

import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrumException;
import com.sun.mfwk.instrum.server.impl.MfMERelationInstrumIf;
import com.sun.mfwk.instrum.server.impl.MfManagedElementServerImpl;
import com.sun.mfwk.relations.Relation;

public class MfRelationInstrumImpl implements MfRelationInstrum, MfMERelationInstrumIf { 
    protected CMM_ObjectInstrum source = null;
    protected CMM_ObjectInstrum destination = null;
    protected Relation exporter = null;
    private MfManagedElementServerImpl creatorMeServer = null;
    protected boolean valid = true;
    
    public MfRelationInstrumImpl (CMM_ObjectInstrum source, 
	    CMM_ObjectInstrum destination) {
	// One endpoint may be null, so a relation with only a source or only a destination is
	// accepted; only the case where both are null is refused.
	if (source == null && destination == null)
	    throw new IllegalArgumentException ("Both source and destination objects are null!");
	
	this.source = source;
	this.destination = destination;
    }
    
    public CMM_ObjectInstrum getDestination() throws MfRelationInstrumException {
	checkValid();
	return destination;
    }

    public CMM_ObjectInstrum getSource() throws MfRelationInstrumException {
	checkValid();
	return source;
    }

    public void setMEServer (MfManagedElementServerImpl creatorMeServer) {
	if (creatorMeServer == null)
	    throw new IllegalArgumentException ("Creator ME server is null!");
	
	this.creatorMeServer = creatorMeServer;
    }

    public MfManagedElementServerImpl getMEServer() {
	return creatorMeServer;
    }
    
    public Relation getExporter() {
	return exporter;
    }
    
    public void setExporter (Relation exporter) {
	if (exporter == null)
	    throw new IllegalArgumentException ("Exporter relation object is null!");
	
	this.exporter = exporter;
    }
    
    public void setValid (boolean valid) {
	this.valid = valid;
    }
    
    /**
     * Shared guard for both getters; the flag starts true, so a new object passes until
     * setValid(false) is called.
     */
    protected void checkValid () throws MfRelationInstrumException {
	if (valid == false)
	    throw new MfRelationInstrumException ("Instrumentation relation"
		+ " object is invalid.");
    }
}
