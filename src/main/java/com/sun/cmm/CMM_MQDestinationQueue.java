/*
 * A queue destination of a message queue broker.
 */
package com.sun.cmm;

/**
 * Represent the CMM_MQDestinationQueue interface in CMM
 */
public interface CMM_MQDestinationQueue extends CMM_LogicalComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MQDestinationQueue";
}
