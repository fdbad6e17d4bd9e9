package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_RemoteServiceAccessPoint.
 */
public interface CMM_RemoteServiceAccessPointInstrum extends CMM_MonitoredObjectInstrum {

    public void setAccessInfo(String value) throws MfManagedElementInstrumException;

    public void setSecured(boolean value) throws MfManagedElementInstrumException;
}
