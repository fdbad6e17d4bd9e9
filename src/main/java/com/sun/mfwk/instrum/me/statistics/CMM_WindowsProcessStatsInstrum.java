/*
 * Declares the Windows-specific setters for process statistics, a sibling of the Unix variant
 * under CMM_ProcessStatsInstrum. Each call passes one value, with no increment forms, and may
 * throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WindowsProcessStats.
 */
public interface CMM_WindowsProcessStatsInstrum extends CMM_ProcessStatsInstrum {

    /**
     * Command line, executable path and Windows version are the only String values; every other
     * setter is numeric.
     */
    public void setCommandLine(String value) throws MfManagedElementInstrumException;

    public void setExecutablePath(String value) throws MfManagedElementInstrumException;

    /**
     * Handle count and the working-set, page-file and pool usage sizes are int. The operation,
     * transfer and private page counts are long.
     */
    public void setHandleCount(int value) throws MfManagedElementInstrumException;

    public void setMaximumWorkingSetSize(int value) throws MfManagedElementInstrumException;

    public void setMinimumWorkingSetSize(int value) throws MfManagedElementInstrumException;

    public void setOtherOperationCount(long value) throws MfManagedElementInstrumException;

    public void setOtherTransferCount(long value) throws MfManagedElementInstrumException;

    public void setPageFileUsage(int value) throws MfManagedElementInstrumException;

    public void setPeakPageFileUsage(int value) throws MfManagedElementInstrumException;

    public void setPrivatePageCount(long value) throws MfManagedElementInstrumException;

    public void setQuotaNonPagedPoolUsage(int value) throws MfManagedElementInstrumException;

    public void setQuotaPagedPoolUsage(int value) throws MfManagedElementInstrumException;

    public void setQuotaPeakNonPagedPoolUsage(int value) throws MfManagedElementInstrumException;

    public void setQuotaPeakPagedPoolUsage(int value) throws MfManagedElementInstrumException;

    public void setReadTransferCount(long value) throws MfManagedElementInstrumException;

    public void setWindowsVersion(String value) throws MfManagedElementInstrumException;

    public void setWriteTransferCount(long value) throws MfManagedElementInstrumException;
}
