package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_LogicalComponent.
 */
public interface CMM_LogicalComponentInstrum extends CMM_MonitoredObjectInstrum {
}
