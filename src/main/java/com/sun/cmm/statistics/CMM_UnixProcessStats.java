/*
 * Statistics of a Unix process.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.ExecutionState;

/**
 * Represent the CMM_UnixProcessStats interface in CMM
 */
public interface CMM_UnixProcessStats extends CMM_ProcessStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixProcessStats";

    /**
     * Returns the Cumulative Time Dead Children.
     */
    public long getCumulativeTimeDeadChildren();

    /**
     * Returns the Flags.
     */
    public long getFlags();

    /**
     * Returns the Group ID.
     */
    public long getGroupID();

    /**
     * Returns the Involuntarily Context Switch Count.
     */
    public long getInvoluntarilyContextSwitchCount();

    /**
     * Returns the Kernel Mode Time.
     */
    public long getKernelModeTime();

    /**
     * Returns the Kernel Time Dead Children.
     */
    public long getKernelTimeDeadChildren();

    /**
     * Returns the Message Receive Count.
     */
    public long getMessageReceiveCount();

    /**
     * Returns the Message Sent Count.
     */
    public long getMessageSentCount();

    /**
     * Returns the On Processor.
     */
    public long getOnProcessor();

    /**
     * Returns the Real Data.
     */
    public long getRealData();

    /**
     * Returns the Real Group ID.
     */
    public long getRealGroupID();

    /**
     * Returns the Real Stack.
     */
    public long getRealStack();

    /**
     * Returns the Real Text.
     */
    public long getRealText();

    /**
     * Returns the Real User ID.
     */
    public long getRealUserID();

    /**
     * Returns the Signals Receive Count.
     */
    public long getSignalsReceiveCount();

    /**
     * Returns the Swap Count.
     */
    public long getSwapCount();

    /**
     * Returns the User ID.
     */
    public long getUserID();

    /**
     * Returns the User Mode Time.
     */
    public long getUserModeTime();

    /**
     * Returns the User Time Dead Children.
     */
    public long getUserTimeDeadChildren();

    /**
     * Returns the Virtual Memory Mapped File Size.
     */
    public long getVirtualMemoryMappedFileSize();

    /**
     * Returns the Virtual Shared Memory.
     */
    public long getVirtualSharedMemory();

    /**
     * Returns the Voluntarily Context Switch Count.
     */
    public long getVoluntarilyContextSwitchCount();

    /**
     * Returns the Waiting Address.
     */
    public long getWaitingAddress();

    /**
     * Returns the Current Working Directory.
     */
    public String getCurrentWorkingDirectory();

    /**
     * Returns the Groups.
     */
    public String getGroups();

    /**
     * Returns the Owner.
     */
    public String getOwner();

    /**
     * Returns the Process TTY.
     */
    public String getProcessTTY();

    /**
     * Returns the Environment.
     */
    public String[] getEnvironment();

    /**
     * Returns the Execution State.
     */
    public ExecutionState getExecutionState();

    /**
     * Returns the Groups Count.
     */
    public int getGroupsCount();

    /**
     * Returns the Nice Value.
     */
    public int getNiceValue();

    /**
     * Returns the Page Reclaims.
     */
    public int getPageReclaims();
}
