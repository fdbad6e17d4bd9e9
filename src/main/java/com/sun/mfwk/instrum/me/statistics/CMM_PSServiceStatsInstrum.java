/*
 * Adds two rolling averages, service time and resident time, to the service statistics operations.
 * Each is passed as a finished long value through a setter that may throw
 * MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_PSServiceStats.
 */
public interface CMM_PSServiceStatsInstrum extends CMM_ServiceStatsInstrum {

    public void setServiceTimeRollingAvg(long serviceTimeRollingAvg) throws MfManagedElementInstrumException;

    public void setResidentTimeRollingAvg(long residentTimeRollingAvg) throws MfManagedElementInstrumException;
}
