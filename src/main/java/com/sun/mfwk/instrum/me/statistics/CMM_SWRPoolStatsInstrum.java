/*
 * Extends the buffer operations with pool figures. Pool size and free pool size each have a
 * setter, no-argument increment and decrement, and high, low and total marks. Waiting-time
 * statistics are added as well. Three getTransaction overloads return MfTransactionInstrum
 * objects, taking nothing, a boolean or another transaction.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.math.BigInteger;

/**
 * Instrumentation interface for the CMM class : CMM_SWRPoolStats.
 */
public interface CMM_SWRPoolStatsInstrum extends CMM_SWRBufferStatsInstrum {

    public void setFreePoolSize(long value) throws MfManagedElementInstrumException;

    public void incrementFreePoolSize() throws MfManagedElementInstrumException;

    public void decrementFreePoolSize() throws MfManagedElementInstrumException;

    /**
     * Waiting time has an add form taking a long, while its min, max and total times are passed as
     * finished values.
     */
    public void setWaitingTime(long value) throws MfManagedElementInstrumException;

    public void addWaitingTime(long value) throws MfManagedElementInstrumException;

    public void setWaitingTimeMinTime(long value) throws MfManagedElementInstrumException;

    public void setWaitingTimeMaxTime(long value) throws MfManagedElementInstrumException;

    public void setWaitingTimeTotalTime(long value) throws MfManagedElementInstrumException;

    /**
     * The squared total takes a BigInteger, which holds values beyond the long range. For example,
     * 4000000000 squared is 1.6e19, which is above Long.MAX_VALUE of about 9.22e18.
     */
    public void setWaitingTimeTotalSquaredTime(BigInteger totalSquaredTime) throws MfManagedElementInstrumException;

    public void setPoolSize(long value) throws MfManagedElementInstrumException;

    public void incrementPoolSize() throws MfManagedElementInstrumException;

    public void decrementPoolSize() throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction(boolean enabled) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction(MfTransactionInstrum instrum) throws MfManagedElementInstrumException;

    public void setFreePoolSizeHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setFreePoolSizeLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setFreePoolSizeTotal(long value) throws MfManagedElementInstrumException;

    public void setPoolSizeHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setPoolSizeLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setPoolSizeTotal(long value) throws MfManagedElementInstrumException;
}
