/*
 * Declares per-work-queue server counters as argument-free long getters, such as thread and
 * work-item availability, client count, queue length, and read and write bytes and operations.
 * Unlike its sibling interfaces, it is not among those that CMM_WindowsOperatingSystemStats
 * extends.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemServerNetWorkQueuesStats extends CMM_Statistic
{
    /**
     * The value lacks the word OperatingSystem, so it differs from this interface's simple name.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsServerNetWorkQueuesStats";
    
    public long getActiveThreads();
    public long getAvailableThreads();
    public long getAvailableWorkItems();
    public long getBorrowedWorkItems();
    public long getBytesReceived();
    public long getBytesSent();
    public long getBytesTransferred();
    public long getContextBlocksQueued();
    public long getCurrentClients();
    public long getQueueLength();
    public long getReadBytes();
    public long getReadOperations();
    public long getTotalBytes();
    public long getTotalOperations();
    public long getWorkItemShortages();
    public long getWriteBytes();
    public long getWriteOperations();
    
}
