/*
 * Declares setters for per-process figures: process id, thread counts, memory sizes, memory
 * percentage and thread ids, on top of the base statistic operations. Each setter replaces one
 * value in a single call and may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ProcessStats.
 */
public interface CMM_ProcessStatsInstrum extends CMM_StatisticInstrum {

    public void setProcessID(int value) throws MfManagedElementInstrumException;

    public void setThreadCount(int value) throws MfManagedElementInstrumException;

    public void setThreadIdleCount(int value) throws MfManagedElementInstrumException;

    public void setVirtualSize(long value) throws MfManagedElementInstrumException;

    public void setWorkingSetSize(long value) throws MfManagedElementInstrumException;

    /**
     * Memory percentage is passed as a String rather than a number, so any formatting happens
     * before the call.
     */
    public void setPercentMem(String value) throws MfManagedElementInstrumException;

    public void setAllThreadIds(long[] value) throws MfManagedElementInstrumException;
}
