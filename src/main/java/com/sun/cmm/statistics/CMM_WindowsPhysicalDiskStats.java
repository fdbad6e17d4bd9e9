/*
 * Declares per-disk Windows counters reported together as one statistic. They cover average bytes
 * and seconds per read, write and transfer, queue lengths, byte and operation counts, busy and
 * idle times, and split I/O. All getters are argument-free and return long.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsPhysicalDiskStats extends CMM_Statistic
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsPhysicalDiskStats";
    
    /**
     * Each getter ending in _Base follows a same-named getter without the suffix, forming a pair.
     * The queue-length, byte and operation count, and split-I/O getters have no such partner.
     */
    public long getAvgDiskBytesPerRead();
    public long getAvgDiskBytesPerRead_Base();
    public long getAvgDiskBytesPerTransfer();
    public long getAvgDiskBytesPerTransfer_Base();
    public long getAvgDiskBytesPerWrite();
    public long getAvgDiskBytesPerWrite_Base();
    
    public long getAvgDiskQueueLength();
    public long getAvgDiskReadQueueLength();
    
    public long getAvgDisksecPerRead();
    public long getAvgDisksecPerRead_Base();
    
    public long getAvgDisksecPerTransfer();
    public long getAvgDisksecPerTransfer_Base();
    public long getAvgDisksecPerWrite();
    public long getAvgDisksecPerWrite_Base();
    
    public long getAvgDiskWriteQueueLength();
    
    public long getCurrentDiskQueueLength();
    
    public long getDiskBytes();
    public long getDiskReadBytes();
    public long getDiskReads();
    public long getDiskTransfers();
    public long getDiskWriteBytes();
    public long getDiskWrites();
    
    public long getDiskReadTime();
    public long getDiskReadTime_Base();
    
    public long getDiskTime();
    public long getDiskTime_Base();
    
    public long getDiskWriteTime();
    public long getDiskWriteTime_Base();
    
    public long getIdleTime();
    public long getIdleTime_Base();
    public long getSplitIOPerSec();

}
