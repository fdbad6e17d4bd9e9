/*
 * A topic destination of a message queue broker.
 */
package com.sun.cmm;

/**
 * Represent the CMM_MQDestinationTopic interface in CMM
 */
public interface CMM_MQDestinationTopic extends CMM_LogicalComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MQDestinationTopic";
}
