/*
 * Combines the generic operating-system statistics with the Windows cache, paging-file, object,
 * memory and server-network groups into one interface. It adds system-wide counters such as file
 * I/O, context switches, C-state transitions and times, DPC figures and interrupt time. An
 * implementation must supply every inherited getter plus these, and it can be passed wherever any
 * one parent interface is expected.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemStats extends CMM_OperatingSystemStats, CMM_WindowsOperatingSystemCacheStats, CMM_WindowsOperatingSystemPagingFileStats, CMM_WindowsOperatingSystemObjectsStats, CMM_WindowsOperatingSystemMemoryStats, CMM_WindowsOperatingSystemServerNetStats
{
    /**
     * Referring to CMM_CREATIONCLASSNAME through this interface yields this value; the same-named
     * constants in the parent interfaces are hidden, not merged.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemStats";
    
    public long getAlignmentFixups();
    public long getContextSwitchCount();
    public long getExceptionDispatches();
    public long getFileControlBytes();
    public long getFileControlOperations();
    public long getFileDataOperations();
    public long getFileReadBytes();
    public long getFileReadOperations();
    public long getFileWriteBytes();
    public long getFileWriteOperations();
    public long getFloatingEmulations();
    
    public long getRegistryQuotaInUse();
    public long getRegistryQuotaInUse_Base();
    /**
     * getProcessCount returns int, while the inherited getProcesses returns long; the names
     * differ, so both must be implemented.
     */
    public int getProcessCount();
    
    public long getRunQueueThreadCount();
    public long getSysCallsCount();
    public long getSystemUpTime();
    public long getThreadCount();
    
    public long getC1Transitions();
    public long getC2Transitions();
    public long getC3Transitions();
    
    public long getDPCRate();
    public long getDPCsQueued();
    
    public long getC1Time();
    public long getC2Time();
    public long getC3Time();
    public long getDPCTime();
    public long getInterruptTime();
}
