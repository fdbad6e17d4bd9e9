package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SolarisProcess.
 */
public interface CMM_SolarisProcessInstrum extends CMM_UnixProcessInstrum {
}
