package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.relations.Relation;

/**
 * This interface declares methods specific to the instrumentation of the concrete Managed Element
 * Relation. Every concrete implementation of a Managed Element Relation instrumentation should
 * implement this to set / get values of server side attributes.
 */
public interface MfMERelationInstrumIf {

	/**
	 * store the ME Server in the Relation
	 */
    public void setMEServer(MfManagedElementServerImpl meServer);
    /**
     * get le ME Server assigné à la relation.
     *
     * @return The ME Server to this Relation.
     */
    public MfManagedElementServerImpl getMEServer();

    /**
     * Get the exporter relation.
     * 
     * @return the relation associated with the concrete relation instrumentation.
     */
    public Relation getExporter();

    /**
     * Set the relation corresponding to the exporter.
     * 
     * @param exporter The Exporter to be associated with the concrete relation instrumentation.
     */
    public void setExporter(Relation exporter);

    /**
     * Set entity validity.
     * 
     * @param value Boolean to notify the concrete entity is valid.
     */
    public void setValid(boolean value);
}
