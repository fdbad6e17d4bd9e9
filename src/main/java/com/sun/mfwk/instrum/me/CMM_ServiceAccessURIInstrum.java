package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessURI.
 */
public interface CMM_ServiceAccessURIInstrum extends CMM_MonitoredObjectInstrum {

    public void setLabeledURI(String value) throws MfManagedElementInstrumException;
}
