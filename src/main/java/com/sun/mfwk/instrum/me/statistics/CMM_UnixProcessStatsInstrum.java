/*
 * Declares the setters that feed Unix-specific process statistics to an instrumented managed
 * element, extending CMM_ProcessStatsInstrum as the Windows variant also does. Every method takes
 * one value and may throw MfManagedElementInstrumException. There are no getters and no increment
 * forms, and no call depends on another having run first.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.cmm.cim.ExecutionState;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_UnixProcessStats.
 */
public interface CMM_UnixProcessStatsInstrum extends CMM_ProcessStatsInstrum {

    /**
     * The cumulative dead-children time is set on its own. Nothing here derives it from the kernel
     * and user dead-children times, so callers supply all three values.
     */
    public void setCumulativeTimeDeadChildren(long value) throws MfManagedElementInstrumException;

    public void setCurrentWorkingDirectory(String value) throws MfManagedElementInstrumException;

    /**
     * The only setter in this interface that takes an array instead of a single value.
     */
    public void setEnvironment(String[] value) throws MfManagedElementInstrumException;

    /**
     * Takes the ExecutionState type from com.sun.cmm.cim rather than a number or string, so a
     * caller maps the process state onto that type first.
     */
    public void setExecutionState(ExecutionState value) throws MfManagedElementInstrumException;

    public void setFlags(long value) throws MfManagedElementInstrumException;

    public void setGroupID(long value) throws MfManagedElementInstrumException;

    /**
     * Group membership arrives as one String, while its count is set separately through
     * setGroupsCount; no method here keeps the two consistent.
     */
    public void setGroups(String value) throws MfManagedElementInstrumException;

    public void setGroupsCount(int value) throws MfManagedElementInstrumException;

    public void setInvoluntarilyContextSwitchCount(long value) throws MfManagedElementInstrumException;

    public void setKernelModeTime(long value) throws MfManagedElementInstrumException;

    public void setKernelTimeDeadChildren(long value) throws MfManagedElementInstrumException;

    public void setMessageReceiveCount(long value) throws MfManagedElementInstrumException;

    public void setMessageSentCount(long value) throws MfManagedElementInstrumException;

    /**
     * The nice value, page reclaims and groups count are the three int setters here; every other
     * numeric setter takes a long.
     */
    public void setNiceValue(int value) throws MfManagedElementInstrumException;

    public void setOnProcessor(long value) throws MfManagedElementInstrumException;

    public void setOwner(String value) throws MfManagedElementInstrumException;

    public void setPageReclaims(int value) throws MfManagedElementInstrumException;

    public void setProcessTTY(String value) throws MfManagedElementInstrumException;

    public void setRealData(long value) throws MfManagedElementInstrumException;

    public void setRealGroupID(long value) throws MfManagedElementInstrumException;

    public void setRealStack(long value) throws MfManagedElementInstrumException;

    public void setRealText(long value) throws MfManagedElementInstrumException;

    public void setRealUserID(long value) throws MfManagedElementInstrumException;

    public void setSignalsReceiveCount(long value) throws MfManagedElementInstrumException;

    public void setSwapCount(long value) throws MfManagedElementInstrumException;

    public void setUserID(long value) throws MfManagedElementInstrumException;

    public void setUserModeTime(long value) throws MfManagedElementInstrumException;

    public void setUserTimeDeadChildren(long value) throws MfManagedElementInstrumException;

    public void setVirtualMemoryMappedFileSize(long value) throws MfManagedElementInstrumException;

    public void setVirtualSharedMemory(long value) throws MfManagedElementInstrumException;

    public void setVoluntarilyContextSwitchCount(long value) throws MfManagedElementInstrumException;

    public void setWaitingAddress(long value) throws MfManagedElementInstrumException;
}
