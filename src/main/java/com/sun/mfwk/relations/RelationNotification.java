package com.sun.mfwk.relations;

import java.util.Map;

import javax.management.Notification;

/**
 * <p> Notification about a relation.</P>
 */
public class RelationNotification extends Notification {

    public static final String RELATION_FILTER = "mfwk.relation.";
    public static final String RELATION_CREATION = RELATION_FILTER + "creation";
    public static final String RELATION_REMOVAL = RELATION_FILTER + "removal";
    private String destinationInstanceID =  null;
    private String sourceInstanceID = null;
    private RelationType relationType = null;
    private boolean isSourceLocal = false;
    private boolean isDestinationLocal = false;
    private Map params = null;

    /**
     * Constructs a RelationNotification object.
     *
     * @param type the type of the notification
     * @param id the source object of the notification
     * @param srcInstanceID the source Instance ID of the relation
     * @param dstInstanceID the destination instance ID of the relation
     * @param isSourceLocal true if the source of the relation is local
     * @param isDestinationLocal true if the destination of the relation is local
     * @param sequenceNumber the sequence number of the notification
     * @param timestamp the time stamp for this notification
     * @param relationType the relation type
     * @param params the map associated to the relation
     */
    public RelationNotification(String type, Object id, String srcInstanceID,
        String dstInstanceID, boolean isSourceLocal, boolean isDestinationLocal, 
	long sequenceNumber, long timestamp, RelationType relationType, Map params) {
        super(type, id, sequenceNumber, timestamp);
	sourceInstanceID = srcInstanceID;
	destinationInstanceID = dstInstanceID;
	this.relationType = relationType;
	this.isSourceLocal = isSourceLocal;
	this.isDestinationLocal = isDestinationLocal;
	this.params = params;
    }

    /**
     * return the source Instance ID.
     *
     * @return the source instance ID.
     */
    public String getSourceInstanceID() {
        return sourceInstanceID;
    }

    /**
     * return the destination Instance ID.
     *
     * @return the destination Instance ID.
     */
    public String getDestinationInstanceID() {
        return destinationInstanceID;
    }

    /**
     * return the relation type.
     *
     * @return the relation type.
     */
    public RelationType getRelationType() {
        return relationType;
    }

    /**
     * @return the map associated to the relation
     */
    public Map getParameters() {
	return params;
    }

    public boolean isSourceLocal() {
	return isSourceLocal;
    }

    public boolean isDestinationLocal() {
	return isDestinationLocal;
    }
}
