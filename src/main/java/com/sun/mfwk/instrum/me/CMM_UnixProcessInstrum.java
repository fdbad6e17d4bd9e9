package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_UnixProcess.
 */
public interface CMM_UnixProcessInstrum extends CMM_MonitoredObjectInstrum {

    public void setHandle(String value) throws MfManagedElementInstrumException;
}
