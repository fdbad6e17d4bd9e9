package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_Log.
 */
public interface CMM_LogInstrum extends CMM_MonitoredObjectInstrum {
}
