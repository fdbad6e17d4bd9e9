package com.sun.mfwk.relations;

/**
 * This interface defines the common methods of a RelationService Mbean.<BR>
 * The RelationService is responsible for storing relations
 * and implements all CRUD operations to the data store.
 */
public interface RelationServiceIf extends RelationServiceImplMBean {
    public static final String MF_PERMANENT_RELATION = "PERMANENT_RELATION";

    /**
     * Adds the specified relation to the data store.
     *
     * @param relation the Relation object to be added.
     *
     * @exception IllegalArgumentException the Relation object passed is null or it does not refer to a valid relation type
     * @exception CardinalityException the relation does not comply with a role's cardinality.
     * @exception RelationAlreadyRegisteredException this relation ID already exist in the data store
     */
    void addRelation(Relation relation) throws IllegalArgumentException, CardinalityException, RelationAlreadyRegisteredException;

    /**
     * Retrieves the relation whose relation ID is given.
     *
     * @param relID  the relation ID
     *
     * @return  the relation
     *
     * @exception IllegalArgumentException the relation ID passed to the <code>getRelation</code> method is null
     */
    Relation getRelation(String relID) throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose relation type is given.
     *
     * @param relationTypeName the name of the relation type
     *
     * @return  the relation array
     *
     * @exception IllegalArgumentException the relation type  passed in  is null
     */
    Relation[] getRelations(String relationTypeName) throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose relation type and role info name are given.
     *
     * @param relationTypeName the name of the relation type
     * @param roleInfoName the name of the role
     *
     * @return  the relation array
     *
     * @exception IllegalArgumentException the relation type or role info name passed in is null
     */
    Relation[] getRelations(String relationTypeName, String roleInfoName) throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose relation type is the one passed in.
     *
     * @param relationTypeName the name of the relation type.
     * @param isChild if true, the retrieved relations should be child. If false, the retrieved relations should be parent.
     *
     * @return  the relation array
     *
     * @exception IllegalArgumentException the relation type passed in is null
     */
    Relation[] getRelations(String relationTypeName, boolean isChild)
	throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose relation type is the one passed in and whose source role is the one given in parameter.
     *
     * @param relationTypeName the name of the relation type
     *
     * @param roleName the role of the relation to retrieve
     *
     * @param isChild if true, the retrieved relations should be child. If false, the retrieved relations should be parent.
     *
     * @return  the relation array
     *
     * @exception IllegalArgumentException the relation type passed in  is null
     */
    Relation[] getRelations(String relationTypeName, String roleName, boolean isChild)
	throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose source role matches the  given parameters.
     * If no match can be found or if there instanceID and role does not match, then null is returned
     *
     * @param instanceID the ID of the instance
     *
     * @param roleName the role of the relation to retrieve
     *
     * @return  the relation array or null if the instanceID and role does not match
     *
     * @exception IllegalArgumentException the relation type passed in is null
     */
    Relation[] getChildRelations(String instanceID, String roleName)
        throws IllegalArgumentException;

    /**
     * Retrieves an array of Relation whose destination role matches the  given parameters.
     * If no match can be found or if there instanceID and role does not match, then null is returned
     *
     * @param instanceID the Id of the instance
     *
     * @param roleName the role of the relation to retrieve
     *
     * @return  the relation array or null if the instanceID and role does not match
     *
     * @exception IllegalArgumentException the relation type passed in is null
     */
    Relation[] getParentRelations(String instanceID, String roleName)
        throws IllegalArgumentException;

    /**
     * Invalidates a relation in the data store.
     * Its state can be checked by calling {@link Relation#isValid} later.
     *
     * @param relID the relation ID to invalidate
     *
     * @exception InvalidRelationIdException   the provided relation ID is invalid.
     */
    void invalidateRelation(String relID) throws InvalidRelationIdException;

    /**
     * Is this Id referenced in a relation ?
     * it can  be local or remote
     *
     * @param instanceID the Id of the object to check
     *
     * @return  true is the Id is referenced
     *
     * @exception IllegalArgumentException passed in a null Id which cannot exist 
     * in a valid relation
     */
    boolean isReferenced(String instanceID) throws IllegalArgumentException;

    /**
     * Removes the relation from the relation Service
     *
     * @param relation the relation to be removed
     *
     * @return  An array containing all the removed relations.
     *
     * @exception InvalidRelationIdException  the passed in null relation
     */
    Object[] removeRelation(Relation relation) throws InvalidRelationIdException; 

    /**
     * Removes all the relations in the data store which refer to the object whose Id is given.
     * 
     * @param instanceID the Id whom all relations will be removed from the data store
     *
     * @return  An array containing all the removed relations.
     *
     * @exception InvalidRelationIdException  the passed in null relation
     */
    Object[] removeRelations(Object instanceID) throws InvalidRelationIdException;

    /**
     * Remove all relation currently in the data store
     *
     * @return  An array containing all the removed relations.
     */
    Object[] removeRelations();

    /**
     * Retrieves all relations currently in the data store
     *
     * @return  An array containing all the relations.
     */
    Relation[] getRelations();
}
