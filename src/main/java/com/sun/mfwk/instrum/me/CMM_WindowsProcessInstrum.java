package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_WindowsProcess.
 */
public interface CMM_WindowsProcessInstrum extends CMM_MonitoredObjectInstrum {

    public void setHandle(String value) throws MfManagedElementInstrumException;
}
