package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_Service.
 */
public interface CMM_ServiceInstrum extends CMM_MonitoredObjectInstrum {
}
