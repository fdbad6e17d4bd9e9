/*
 * Extends the generic process statistics with Windows-specific values. These include the command
 * line and executable path, handle count, working-set limits, page-file and pool quota use,
 * transfer counts and the Windows version string.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsProcessStats extends CMM_ProcessStats
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsProcessStats";
    
    public String getCommandLine();
    public String getExecutablePath();
    
    /**
     * The int getters limit their values to 32 bits, while the transfer counts and the private
     * page count are long.
     */
    public int getHandleCount();
    
    public int getMaximumWorkingSetSize();
    public int getMinimumWorkingSetSize();
    
    public long getOtherOperationCount();
    public long getOtherTransferCount();
    
    public int getPageFileUsage();
    public int getPeakPageFileUsage();
    
    public long getPrivatePageCount();
    
    public int getQuotaNonPagedPoolUsage();
    public int getQuotaPagedPoolUsage();
    public int getQuotaPeakNonPagedPoolUsage();
    public int getQuotaPeakPagedPoolUsage();
    
    public long getReadTransferCount();
    
    public long getWriteTransferCount();
    
    public String getWindowsVersion();
    
}
