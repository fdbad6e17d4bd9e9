/*
 * Declares the Windows file-cache counters that an implementation reports together as one
 * statistic. They cover async, sync and total reads for each read style, hit counts with paired
 * _Base values, flush and lazy-write figures, and read-aheads. Every getter takes no arguments and
 * returns a long.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemCacheStats extends CMM_Statistic
{
    /**
     * Name string that identifies this kind of statistic; interfaces that extend this one, such as
     * CMM_WindowsOperatingSystemStats, declare their own constant, which hides this one.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemCacheStats";
    
    public long getAsyncCopyReads();
    public long getAsyncDataMaps();
    public long getAsyncFastReads();
    public long getAsyncMDLReads();
    public long getAsyncPinReads();
    
    public long getCopyReadHits();
    public long getCopyReadHits_Base();
    
    public long getCopyReads();
    
    public long getDataFlushes();
    public long getDataFlushPages();
    
    public long getDataMapHits();
    public long getDataMapHits_Base();
    
    public long getDataMapPins();
    public long getDataMapPins_Base();
    
    public long getDataMaps();
    
    public long getFastReadNotPossibles();
    public long getFastReadResourceMisses();
    public long getFastReads();
    
    public long getLazyWriteFlushes();
    public long getLazyWritePages();
    
    public long getMDLReadHits();
    public long getMDLReadHits_Base();
    
    public long getMDLReads();
    
    public long getPinReadHits();
    public long getPinReadHits_Base();
    
    public long getPinReads();
    
    public long getReadAheads();
    
    public long getSyncCopyReads();
    public long getSyncDataMaps();
    public long getSyncFastReads();
    public long getSyncMDLReads();
    public long getSyncPinReads();
  
}
