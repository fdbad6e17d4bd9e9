/*
 * Declares the Windows memory counters reported together as one statistic: available memory at
 * three scales, cache size and faults, commit figures, paging counts, pool sizes, and
 * system-resident code and driver sizes. All getters are argument-free and return long.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemMemoryStats extends CMM_Statistic
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemMemoryStats";
    
    /**
     * Bytes, KBytes and MBytes are three separate getters, so an implementation supplies each one;
     * the interface itself converts nothing between them.
     */
    public long getAvailableBytes();
    public long getAvailableKBytes();
    public long getAvailableMBytes();
    
    public long getCacheBytes();
    public long getCacheBytesPeak();
    
    public long getCacheFaults();
    public long getCommitLimit();
    public long getCommittedBytes();
    public long getDemandZeroFaults();
    
    public long getFreeSystemPageTableEntries();
    
    public long getPageFaults();
    public long getPageReads();
    
    public long getPagesInput();
    public long getPagesOutput();
    
    public long getPages();
    public long getPageWrites();
    
    public long getCommittedBytesInUse();
    public long getCommittedBytesInUse_Base();
    
    public long getPoolNonpagedAllocs();
    public long getPoolNonpagedBytes();
    
    public long getPoolPagedAllocs();
    public long getPoolPagedBytes();
    public long getPoolPagedResidentBytes();
    public long getSystemCacheResidentBytes();
    public long getSystemCodeResidentBytes();
    public long getSystemCodeTotalBytes();
    public long getSystemDriverResidentBytes();
    public long getSystemDriverTotalBytes();
    public long getTransitionFaults();
    public long getWriteCopies();
    
}
