package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_WSSessionReplication.
 */
public interface CMM_WSSessionReplicationInstrum extends CMM_ServiceInstrum {

    public void setSessionReplicationState(String value) throws MfManagedElementInstrumException;
}
