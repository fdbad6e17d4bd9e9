package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_J2eeEJBModule.
 */
public interface CMM_J2eeEJBModuleInstrum extends CMM_MonitoredObjectInstrum {

    public void setServerSpecificDeploymentDescriptor(String value) throws MfManagedElementInstrumException;
}
