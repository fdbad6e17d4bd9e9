/*
 * Statistics of a thread pool.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ThreadPoolStats interface in CMM
 */
public interface CMM_ThreadPoolStats extends CMM_SWRPoolStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ThreadPoolStats";

    /**
     * Returns the Current Number Of Threads.
     */
    public long getCurrentNumberOfThreads();

    /**
     * Returns the Current Number Of Threads High Water Mark.
     */
    public long getCurrentNumberOfThreadsHighWaterMark();

    /**
     * Returns the Current Number Of Threads Low Water Mark.
     */
    public long getCurrentNumberOfThreadsLowWaterMark();

    /**
     * Returns the Current Number Of Threads Lower Bound.
     */
    public long getCurrentNumberOfThreadsLowerBound();

    /**
     * Returns the Current Number Of Threads Upper Bound.
     */
    public long getCurrentNumberOfThreadsUpperBound();

    /**
     * Returns the Number Of Available Threads.
     */
    public long getNumberOfAvailableThreads();

    /**
     * Returns the Number Of Busy Threads.
     */
    public long getNumberOfBusyThreads();

    /**
     * Returns the Average Work Completion Time.
     */
    public long getAverageWorkCompletionTime();

    /**
     * Returns the Average Work Completion Time High Water Mark.
     */
    public long getAverageWorkCompletionTimeHighWaterMark();

    /**
     * Returns the Average Work Completion Time Low Water Mark.
     */
    public long getAverageWorkCompletionTimeLowWaterMark();

    /**
     * Returns the Total Work Items Added.
     */
    public long getTotalWorkItemsAdded();

    /**
     * Returns the Average Time In Queue.
     */
    public long getAverageTimeInQueue();

    /**
     * Returns the Average Time In Queue High Water Mark.
     */
    public long getAverageTimeInQueueHighWaterMark();

    /**
     * Returns the Average Time In Queue Low Water Mark.
     */
    public long getAverageTimeInQueueLowWaterMark();
}
