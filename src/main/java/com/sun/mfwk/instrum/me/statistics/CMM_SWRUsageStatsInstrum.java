/*
 * Declares two usage figures, an operations count and a use time, each with a setter and an add
 * form taking long. A getTransaction method returns an MfTransactionInstrum. Every call may throw
 * MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRUsageStats.
 */
public interface CMM_SWRUsageStatsInstrum extends CMM_StatisticInstrum {

    public void setOperationsCount(long value) throws MfManagedElementInstrumException;

    public void addOperationsCount(long value) throws MfManagedElementInstrumException;

    public void setUseTime(long value) throws MfManagedElementInstrumException;

    public void addUseTime(long value) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException;
}
