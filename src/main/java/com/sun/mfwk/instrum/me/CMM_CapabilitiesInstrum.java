package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_Capabilities.
 */
public interface CMM_CapabilitiesInstrum extends CIM_ManagedElementInstrum {

    public void setServiceTimeEnabled(boolean value) throws MfManagedElementInstrumException;
}
