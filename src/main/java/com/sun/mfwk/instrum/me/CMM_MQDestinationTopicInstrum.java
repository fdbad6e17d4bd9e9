package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_MQDestinationTopic.
 */
public interface CMM_MQDestinationTopicInstrum extends CMM_LogicalComponentInstrum {
}
