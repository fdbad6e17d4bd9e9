package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_MonitoredObject.
 */
public interface CMM_MonitoredObjectInstrum extends CIM_EnabledLogicalElementInstrum {
}
