package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ClusteringService.
 */
public interface CMM_ClusteringServiceInstrum extends CMM_MonitoredObjectInstrum {
}
