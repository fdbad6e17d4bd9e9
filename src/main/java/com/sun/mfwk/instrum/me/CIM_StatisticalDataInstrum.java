package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CIM_StatisticalData.
 */
public interface CIM_StatisticalDataInstrum extends CIM_ManagedElementInstrum, MfCoherentStatistics {

    public void setSampleInterval(long value) throws MfManagedElementInstrumException;
}
