/*
 * Declares the Windows server network counters reported as one statistic: bytes moved, error and
 * logon counts, file activity, pool use with failures and peaks, and session outcomes, each as an
 * argument-free long getter.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemServerNetStats extends CMM_Statistic
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemServerNetStats";
    
    public long getBlockingRequestsRejected();
    public long getBytesReceived();
    public long getBytesTotal();
    public long getBytesTransmitted();
    public long getContextBlocksQueued();
    
    public long getErrorsAccessPermissions();
    public long getErrorsGrantedAccess();
    public long getErrorsLogon();
    public long getErrorsSystem();
    
    public long getFileDirectorySearches();
    public long getFilesOpen();
    public long getFilesOpenedTotal();
    
    public long getLogon();
    public long getLogonTotal();
    
    /**
     * getPoolNonpagedBytes and getPoolPagedBytes have the same signatures as in
     * CMM_WindowsOperatingSystemMemoryStats; CMM_WindowsOperatingSystemStats extends both, so a
     * single method there answers for both interfaces.
     */
    public long getPoolNonpagedBytes();
    public long getPoolNonpagedFailures();
    public long getPoolNonpagedPeak();
    
    public long getPoolPagedBytes();
    public long getPoolPagedFailures();
    public long getPoolPagedPeak();
    public long getServerSessions();
    public long getSessionsErroredOut();
    public long getSessionsForcedOff();
    public long getSessionsLoggedOff();
    public long getSessionsTimedOut();
    public long getWorkItemShortages();
    
}
