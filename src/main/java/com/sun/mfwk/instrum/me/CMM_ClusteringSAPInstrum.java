package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ClusteringSAP.
 */
public interface CMM_ClusteringSAPInstrum extends CMM_MonitoredObjectInstrum {
}
