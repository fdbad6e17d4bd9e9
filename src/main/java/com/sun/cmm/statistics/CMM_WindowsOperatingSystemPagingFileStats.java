/*
 * Declares paging-file usage and peak usage as longs, each with a paired _Base getter, reported
 * together as one statistic.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemPagingFileStats extends CMM_Statistic 
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemPagingFileStats";
    
    public long getUsage();
    public long getUsage_Base();
    public long getUsagePeak();
    public long getUsagePeak_Base();
    
}
