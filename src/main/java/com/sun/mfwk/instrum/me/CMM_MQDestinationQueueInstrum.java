package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_MQDestinationQueue.
 */
public interface CMM_MQDestinationQueueInstrum extends CMM_LogicalComponentInstrum {
}
