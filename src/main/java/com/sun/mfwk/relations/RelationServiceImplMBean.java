package com.sun.mfwk.relations;

/**
 * Non-standard management interface for relation service implementation.
 */
public interface RelationServiceImplMBean {

    //------------------------------------------------------------------------
    // Query services.
    //------------------------------------------------------------------------

    /**
     * List all relations.
     *
     * @return    List of all relations.
     */
    public Relation[] listRelations();

    /**
     * List all relations.
     *
     * @return    List of all relations.
     */
    public Relation[] getRelations();

}
