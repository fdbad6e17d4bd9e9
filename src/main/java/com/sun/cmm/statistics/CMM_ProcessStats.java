package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represent the surrogate interface for a process and its statistics in CMM.
 */
public interface CMM_ProcessStats extends CMM_Statistic {

    /** The class name of this statiscics interface */
    public static final String CMM_CREATIONCLASSNAME = "CMM_ProcessStats";

    /**
     * Gets the process id of this process.
     *
     * @return process id.
     */
    public int getProcessID();

    /**
     * Gets the parent of this process.
     *
     * @return parent process.
     */
    public int getParentProcessID();

    /**
     * Gets the session owner of this process.
     *
     * @return session owner.
     */
    public long getSessionID();

    /**
     * Gets the priority of this process.
     *
     * @return process priority.
     */
    public int getPriority();

    /**
     * Gets the thread count of this process.
     *
     * @return process thread count.
     */
    public int getThreadCount();

    /**
     * Gets the thread idle count of this process.
     *
     * @return process thread idle count.
     */
    public int getThreadIdleCount();

    /**
     * Gets the current working set (non-kernel only).
     *
     * @return working set size in bytes.
     */
    public long getWorkingSetSize();

    /**
     * Gets the maximum working set (non-kernel only).
     *
     * @return maximum working set size in bytes.
     */
    public int getWorkingSetSizeHighWaterMark();

    /**
     * Gets the minimum working set (non-kernel only).
     *
     * @return minimum working set size in bytes.
     */
    public int getWorkingSetSizeLowWaterMark();

    /**
     * Gets the current virtual size of this process.
     *
     * @return process virtual size in bytes.
     */
    public long getVirtualSize();

    /**
     * Gets the maximum virtual size of this process.
     *
     * @return maximum virtual size in bytes.
     */
    public long getVirtualSizeHighWaterMark();

    /**
     * Gets the minimum virtual size of this process.
     *
     * @return minimum virtual size in bytes.
     */
    public long getVirtualSizeLowWaterMark();

    /**
     * Gets the module path of this process.
     *
     * @return path of the process module.
     */
    public String getModulePath();

    /**
     * Gets the list of parameters of this process.
     *
     * @return process parameter list.
     */
    public String[] getParameters();

    /**
     * Gets percentage of the CPU utilized by this process.
     *
     * @return CPU utilization in percentage.
     */
    public String getPercentCPU();

    /**
     * Gets percentage of the memory utilized by this process.
     *
     * @return memory utilization in percentage.
     */
    public String getPercentMem();

    /**
     * Gets page faults.
     *
     * @return page faults.
     */
    public int getPageFaults();

    /**
     * Gets read operations count.
     *
     * @return process read operations count.
     */
    public long getReadOperationCount();

    /**
     * Gets write operations count.
     *
     * @return process write operations count.
     */
    public long getWriteOperationCount();

    /**
     * Gets the creation date of this process.
     *
     * @return process creation date.
     */
    public Date getCreationDate();

    /**
     * Gets the termination date of this process.
     *
     * @return process termination date.
     */
    public Date getTerminationDate();

    /**
     * Gets the cumulative execution time of this process.
     *
     * @return process cumulative execution time in milliseconds.
     */
    public long getCumulativeExecutionTime();

    /**
     * Gets the number of files opened by this process.
     *
     * @return process number of open files.
     */
    public int getOpenFileCount();

    /**
     * Gets the ids of the threads created by this process.
     *
     * @return process thread ids.
     */
    public long[] getAllThreadIds();

}
