/*
 * JVM statistics by memory manager and memory pool, as given by the JSR 174 management interface.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_JVMJSR174ExtStats interface in CMM
 */
public interface CMM_JVMJSR174ExtStats extends CMM_JVMJSR174Stats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_JVMJSR174ExtStats";

    /**
     * Returns the Total Collection Count.
     */
    public long getTotalCollectionCount();

    /**
     * Returns the Total Collection Time.
     */
    public long getTotalCollectionTime();

    /**
     * Returns the Memory Manager Names for the given pool name.
     */
    public String[] getMemoryManagerNames(String poolName);

    /**
     * Returns the Memory Pool Names for the given manager name.
     */
    public String[] getMemoryPoolNames(String managerName);

    /**
     * Returns the Memory Pool Type for the given pool name.
     */
    public String getMemoryPoolType(String poolName);

    /**
     * Returns the Collection Count for the given manager name.
     */
    public long getCollectionCount(String managerName);

    /**
     * Returns the Collection Time for the given manager name.
     */
    public long getCollectionTime(String managerName);

    /**
     * Returns the Committed Usage for the given pool name.
     */
    public long getCommittedUsage(String poolName);

    /**
     * Returns the Init Usage for the given pool name.
     */
    public long getInitUsage(String poolName);

    /**
     * Returns the Max Usage for the given pool name.
     */
    public long getMaxUsage(String poolName);

    /**
     * Returns the Used Usage for the given pool name.
     */
    public long getUsedUsage(String poolName);

    /**
     * Returns the Committed Peak Usage for the given pool name.
     */
    public long getCommittedPeakUsage(String poolName);

    /**
     * Returns the Init Peak Usage for the given pool name.
     */
    public long getInitPeakUsage(String poolName);

    /**
     * Returns the Max Peak Usage for the given pool name.
     */
    public long getMaxPeakUsage(String poolName);

    /**
     * Returns the Used Peak Usage for the given pool name.
     */
    public long getUsedPeakUsage(String poolName);

    /**
     * Returns the Usage Threshold for the given pool name.
     */
    public long getUsageThreshold(String poolName);

    /**
     * Returns the Usage Threshold Count for the given pool name.
     */
    public long getUsageThresholdCount(String poolName);

    /**
     * Returns the Collection Usage Threshold for the given pool name.
     */
    public long getCollectionUsageThreshold(String poolName);

    /**
     * Returns the Collection Usage Threshold Count for the given pool name.
     */
    public long getCollectionUsageThresholdCount(String poolName);

    /**
     * Returns the Committed Collection Usage for the given pool name.
     */
    public long getCommittedCollectionUsage(String poolName);

    /**
     * Returns the Init Collection Usage for the given pool name.
     */
    public long getInitCollectionUsage(String poolName);

    /**
     * Returns the Max Collection Usage for the given pool name.
     */
    public long getMaxCollectionUsage(String poolName);

    /**
     * Returns the Used Collection Usage for the given pool name.
     */
    public long getUsedCollectionUsage(String poolName);

    /**
     * Tells whether memory Manager Valid for the given manager name.
     */
    public boolean isMemoryManagerValid(String managerName);

    /**
     * Tells whether memory Pool Valid for the given pool name.
     */
    public boolean isMemoryPoolValid(String poolName);

    /**
     * Tells whether usage Threshold Exceeded for the given pool name.
     */
    public boolean isUsageThresholdExceeded(String poolName);

    /**
     * Tells whether usage Threshold Supported for the given pool name.
     */
    public boolean isUsageThresholdSupported(String poolName);

    /**
     * Tells whether collection Usage Threshold Exceeded for the given pool name.
     */
    public boolean isCollectionUsageThresholdExceeded(String poolName);

    /**
     * Tells whether collection Usage Threshold Supported for the given pool name.
     */
    public boolean isCollectionUsageThresholdSupported(String poolName);

    /**
     * Reset peak usage.
     */
    public void resetPeakUsage(String poolName);

    /**
     * Sets Usage Threshold for the given threshold.
     */
    public void setUsageThreshold(String poolName, long threshold);

    /**
     * Sets Collection Usage Threshold for the given threshold.
     */
    public void setCollectionUsageThreshold(String poolName, long threshold);
}
