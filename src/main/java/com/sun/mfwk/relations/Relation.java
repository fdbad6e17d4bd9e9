package com.sun.mfwk.relations;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.instrum.server.impl.MfMERelationInstrumIf;
import com.sun.mfwk.util.log.MfLogService;

import java.io.Serializable;
import java.util.Map;
import java.util.logging.Logger;

/**
 * this class allows the user manipulate relations between two MBeans
 * by creating a new Relation and adding them to the RelationService.
 */
public class Relation implements Serializable {

    boolean isValid = false;
    private transient CMM_Object srcRef = null;
    private transient CMM_Object dstRef = null;
    private String srcInstanceID = null;
    private String dstInstanceID = null;
    private transient MfMERelationInstrumIf delegate = null;
    private RelationType relationType = null;
    private Map params = null;
    private transient Class relType = null;
    private String identifier = null;
    private boolean sourceIsLocal = false;
    private boolean destinationIsLocal = false;
    private static Logger logger = MfLogService.getLogger("relations");
    private static String LOGGER_SOURCECLASS = (Relation.relationClass == null ? (Relation.relationClass = classForName("com.sun.mfwk.relations.Relation")) : Relation.relationClass).getName();
    private String relationID = "com.sun.mfwk:name=relation,";
    static Class relationClass;

    /**
     * 
     * @param source source object for the relation
     * @param destination destination object for the relation
     * @param sourceInstanceID source Instance ID
     * @param destinationInstanceID destination Instance ID
     * @param relType type of the relation
     * @param params relation parameters
     * @param identifier relation Identifier
     * @throws IllegalArgumentException the exception generated
     * @throws InvalidRoleException the exception generated
     */
    private void createRelation(CMM_Object source, CMM_Object destination, String sourceInstanceID, String destinationInstanceID, Class relType, Map params, String identifier) throws IllegalArgumentException, InvalidRoleException {
	logger.entering(LOGGER_SOURCECLASS, "createRelation");
	logger.finest("source=" + source + ", dest=" + destination + ", srcInstanceID=" + sourceInstanceID + ", dstInstanceID=" + destinationInstanceID + ", relType=" + relType + ", params=" + params + ", id=" + identifier);

	relationType = (RelationType) RelationType.supportedRelationTypes.get(relType);
	if (relationType == null) {
	    throw new IllegalArgumentException("null relation type.");
	}

	String srcCreationClass = null;
	String dstCreationClass = null;
	try {
	    srcCreationClass = MfInstanceID.getType(sourceInstanceID);
	    dstCreationClass = MfInstanceID.getType(destinationInstanceID);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new IllegalArgumentException();
	}

	Class srcCMMClass = (Class)MfSupportedCreationClassName.CMMSupportedCreationClassName.get(srcCreationClass);
	if (srcCMMClass == null) {
	    throw new IllegalArgumentException("cannot find CMM class for " + srcCreationClass);
	}
	if (!relationType.getSourceRoleInfo().getReferencedClassName().isAssignableFrom(srcCMMClass)) {
	    throw new InvalidRoleException("source not correct: " + srcCreationClass + " for relation " + relationType.getRelationTypeName());
	}

	Class dstCMMClass = (Class)MfSupportedCreationClassName.CMMSupportedCreationClassName.get(dstCreationClass);
	if (dstCMMClass == null) {
	    throw new IllegalArgumentException("cannot find CMM class for " + dstCreationClass);
	}
	if (!relationType.getDestinationRoleInfo().getReferencedClassName().isAssignableFrom(dstCMMClass)) {
	    throw new InvalidRoleException("destination not correct: " + dstCreationClass + " for relation " + relationType.getRelationTypeName().getName());
	}

	this.srcRef = source;
	if (this.srcRef != null) sourceIsLocal = true;
	this.srcInstanceID = sourceInstanceID;
	this.dstRef = destination;
	if (this.dstRef != null) destinationIsLocal = true;
	this.dstInstanceID = destinationInstanceID;
	this.relType = relType;
	this.identifier = identifier;
	this.params = params;

	relationID = relationID + "relationType=" + relType.getName() + ",relationIdentifier=" + identifier + ",source=\"" + this.srcInstanceID + "\",dest=\"" + this.dstInstanceID + "\",isSourceLocal=" + sourceIsLocal + ",isDestLocal=" +destinationIsLocal;
	logger.finest("relationID=" + relationID);
    }

     /**
      * Create a new Relation object
      * 
      * @param source the source object for the relation
      * @param destination the destination object for the relation
      * @param relType the relation class
      * @param parameters an optional Map of parameters
      * @param identifier a unique identifier for cases when more than one relation of the same type associated to the same object
      * @throws IllegalArgumentException the exception generated
      * @throws InvalidRoleException the exception generated
      */
    public Relation(CMM_Object source, CMM_Object destination, Class relType, Map parameters, String identifier) throws InvalidRoleException, IllegalArgumentException {
	if (source == null || destination == null || relType == null || identifier == null) {
	    throw new IllegalArgumentException("parameters must not be null");
	} else {
	    createRelation(source, destination, source.getInstanceID(), destination.getInstanceID(), relType, parameters, identifier);
	}
    }

    /**
     * Create a new Relation object for relation between a local object instance
     * and an instance known only by its Instance ID
     *
     * @param source the source object for the relation
     * @param destinationInstanceID the destination Instance ID for the relation
     * @param relType the relation class
     * @param parameters an optional Map of parameters
     * @param identifier a unique identifier for cases when more than one relation of the same type associated to the same object
     * @throws IllegalArgumentException the exception generated
     * @throws InvalidRoleException the exception generated
     */
    public Relation(CMM_Object source, String destinationInstanceID, Class relType, Map parameters, String identifier) throws InvalidRoleException, IllegalArgumentException {
	 if (source == null || destinationInstanceID == null || relType == null) {
	    throw new IllegalArgumentException("parameters must not be null");
	 }

	 createRelation(source, null, source.getInstanceID(), destinationInstanceID, relType, parameters, identifier);
    }


    /**
     * Create a new Relation object for relation between an instance known
     * only by its Instance ID and a local object instance
     *
     * @param sourceInstanceID the source Instance ID for the relation
     * @param destination the destination Instance  for the relation
     * @param relType the relation class
     * @param parameters an optional Map of parameters
     * @param identifier a unique identifier for cases when more than one relation of the same type associated to the same object
     * @throws IllegalArgumentException the exception generated
     * @throws InvalidRoleException the exception generated
     */
    public Relation(String sourceInstanceID, CMM_Object destination, Class relType, Map parameters, String identifier) throws InvalidRoleException, IllegalArgumentException  {
       if (destination == null || sourceInstanceID == null || relType == null) {
	   throw new IllegalArgumentException("parameters must not be null");
       }

       createRelation(null, destination, sourceInstanceID, destination.getInstanceID(),  relType, parameters, identifier);
    }

    protected void setSourceIsLocal(boolean local) {
	sourceIsLocal = local;
    }

    protected void setDestinationIsLocal(boolean local) {
	destinationIsLocal = local;
    }

    /**
     * Create a new Relation object between two instances given by their Instance IDs
     * 
     * @param srcInstanceID the source Instance ID for the relation
     * @param dstInstanceID the destination Instance ID for the relation
     * @param sourceIsLocal true if the source of the relation is local
     * @param destinationIsLocal true if the destination of the relation is local
     * @param relType the relation class
     * @param parameters an optional Map of parameters
     * @param identifier a unique identifier for cases when more than one relation of the same type associated to the same object
     * @throws IllegalArgumentException the exception generated
     * @throws InvalidRoleException the exception generated
     */
    public Relation(String srcInstanceID, String dstInstanceID, boolean sourceIsLocal, boolean destinationIsLocal, Class relType, Map parameters, String identifier) throws InvalidRoleException, IllegalArgumentException  {
	
        if (srcInstanceID == null || dstInstanceID == null || relType == null) {
	    throw new IllegalArgumentException("parameters must not be null");
	}
	
	this.sourceIsLocal = sourceIsLocal;
	this.destinationIsLocal = destinationIsLocal;

	createRelation(null, null, srcInstanceID, dstInstanceID,  relType, parameters, identifier);
    }

    /**
     * Get the destination object for this relation.
     * 
     * @return the destination object for this relation.
     */
    public CMM_Object getDestinationReference() {
	if (dstRef != null) {
	    return dstRef;
	} else {
	    return (CMM_Object) RelationServiceImpl.instanceIdMap.get(dstInstanceID);
	}
    }

    /**
     * Get the relation ID for this relation.
     * 
     * @return the relation ID for this relation.
     */
    public String getRelationID() {
        return relationID;
    }

    /**
     * Get the source object of this relation.
     * 
     * @return the source object of this relation.
     */
    public CMM_Object getSourceReference() {
	if (srcRef != null) {
	    return srcRef;
	} else {
	    return (CMM_Object) RelationServiceImpl.instanceIdMap.get(srcInstanceID);
	} 
    }

    /**
     * true if the relation is valid.
     * 
     * @return true if the relation is valid.
     */
    public boolean isValid() {
        return isValid;
    }

    /**
     * Get the source Instance ID of this relation.
     *
     * @return the source Instance ID of this relation.
     */
    public String getSourceInstanceID() {
	return srcInstanceID;
    }

    /**
     * Get the destination Instance ID of this relation.
     *
     * @return the destination Instance ID of this relation.
     */
    public String getDestinationInstanceID() {
	return dstInstanceID;
    }

    /**
     * Is the source of this relation a local object ?
     *
     * @return true if the source instance is local.
     */
    public boolean isSourceLocal() {
	return sourceIsLocal;
    }

     /**
     * Is the destination of this relation a local object ?
     *
     * @return true if the destination instance is local.
     */
    public boolean isDestinationLocal() {
	return destinationIsLocal;
    }

    /**
     * Set if the relation is valid.
     * 
     * @param isValidated must be true for valid relations
     */
    public void setIsValidated(boolean isValidated) {
        isValid = isValidated;
    }

  /**
   * Set the relation delegate 
   * 
   * @param delegate the relation delegate
    */
    public void setDelegate(MfMERelationInstrumIf delegate) {
        this.delegate = delegate;
    }

    public MfMERelationInstrumIf getDelegate() {
        return delegate;
    }

    /**
     * Get the relation type
     *
     * @return the relation type
     */
    public RelationType getRelationType() {
        return relationType;
    }

    /**
     * Get the relation parameter contained in the relation map.
     * 
     * @param key the parameter key
     * @return the value mapped to the key, or null if there is none.
     */
    public Object getParameter(Object key) {
        if (params == null) return null;
	return params.get(key);
    }

    /**
     * return the relation parameter map
     *
     * @return the relation parameter map (if any)
     */
    public Map getParameters() {
        return params;
    }


    /**
     * return the relation identifier
     *
     * @return the relation identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Textual representation of this relation.
     *
     * @return this relation as a String
     */
    public String toString() {
	return "relationID=" + relationID + "\nsource=" + srcInstanceID +
	    "\ndestination" + dstInstanceID;
    }

    /**
     * Loads the class of the given name, reporting a missing class
     * as a NoClassDefFoundError.
     *
     * @param className the name of the class we want to reference.
     *
     * @return the class we are referencing.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw(NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
	}
    }
}
