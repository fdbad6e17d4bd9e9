package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_CommonDatabase.
 */
public interface CMM_CommonDatabaseInstrum extends CMM_MonitoredObjectInstrum {
}
