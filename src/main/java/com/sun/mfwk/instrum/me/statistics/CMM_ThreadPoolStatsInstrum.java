/*
 * Extends the pool operations with thread-pool figures. Current, available and busy thread counts
 * each have set, add and substract forms, so a caller can shift one thread with two deltas:
 * substractNumberOfAvailableThreads(1), then addNumberOfBusyThreads(1). Bounds, water marks,
 * averages and the total of work items added are passed whole through setters.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ThreadPoolStats.
 */
public interface CMM_ThreadPoolStatsInstrum extends CMM_SWRPoolStatsInstrum {

    public void setCurrentNumberOfThreads(long theCurrentNumberOfThreads) throws MfManagedElementInstrumException;

    public void addCurrentNumberOfThreads(long theCurrentNumberOfThreads) throws MfManagedElementInstrumException;

    public void substractCurrentNumberOfThreads(long theCurrentNumberOfThreads) throws MfManagedElementInstrumException;

    public void setCurrentNumberOfThreadsHighWaterMark(long theCurrentNumberOfThreadsHighWaterMark) throws MfManagedElementInstrumException;

    public void setCurrentNumberOfThreadsLowWaterMark(long theCurrentNumberOfThreadsLowWaterMark) throws MfManagedElementInstrumException;

    /**
     * The lower and upper bounds are separate setters beside the low and high water marks. The
     * signatures do not tie these values together, so keeping them consistent rests with the
     * caller and the implementing class.
     */
    public void setCurrentNumberOfThreadsLowerBound(long theCurrentNumberOfThreadsLowerBound) throws MfManagedElementInstrumException;

    public void setCurrentNumberOfThreadsUpperBound(long theCurrentNumberOfThreadsUpperBound) throws MfManagedElementInstrumException;

    public void setNumberOfAvailableThreads(long theNumberOfAvailableThreads) throws MfManagedElementInstrumException;

    public void addNumberOfAvailableThreads(long theNumberOfAvailableThreads) throws MfManagedElementInstrumException;

    public void substractNumberOfAvailableThreads(long theNumberOfAvailableThreads) throws MfManagedElementInstrumException;

    public void setNumberOfBusyThreads(long theNumberOfBusyThreads) throws MfManagedElementInstrumException;

    public void addNumberOfBusyThreads(long theNumberOfBusyThreads) throws MfManagedElementInstrumException;

    public void substractNumberOfBusyThreads(long theNumberOfBusyThreads) throws MfManagedElementInstrumException;

    /**
     * Average work completion time and average time in queue arrive already averaged, each with
     * its own high and low water-mark setters and no add form.
     */
    public void setAverageWorkCompletionTime(long theAverageWorkCompletionTime) throws MfManagedElementInstrumException;

    public void setAverageWorkCompletionTimeHighWaterMark(long theAverageWorkCompletionTimeHighWaterMark) throws MfManagedElementInstrumException;

    public void setAverageWorkCompletionTimeLowWaterMark(long theAverageWorkCompletionTimeLowWaterMark) throws MfManagedElementInstrumException;

    /**
     * Total work items added has only a setter, so it is passed as a full total rather than as a
     * delta.
     */
    public void setTotalWorkItemsAdded(long theTotalWorkItemsAdded) throws MfManagedElementInstrumException;

    public void setAverageTimeInQueue(long theAverageTimeInQueue) throws MfManagedElementInstrumException;

    public void setAverageTimeInQueueHighWaterMark(long theAverageTimeInQueueHighWaterMark) throws MfManagedElementInstrumException;

    public void setAverageTimeInQueueLowWaterMark(long theAverageTimeInQueueLowWaterMark) throws MfManagedElementInstrumException;
}
