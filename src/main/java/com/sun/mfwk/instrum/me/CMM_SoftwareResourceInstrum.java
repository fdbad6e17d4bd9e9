package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SoftwareResource.
 */
public interface CMM_SoftwareResourceInstrum extends CMM_MonitoredObjectInstrum {
}
