package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_J2eeWebModule.
 */
public interface CMM_J2eeWebModuleInstrum extends CMM_MonitoredObjectInstrum {
}
