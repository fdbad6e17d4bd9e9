/*
 * Records Unix-specific statistics for one process on top of the general process statistics
 * inherited from CMM_ProcessStatsInstrumImpl. Callers push values through the synchronized
 * setters, and each setter logs, runs enteringSetStatsChecking and stores whatever
 * updateStatsAttribute returns. getStats extends the parent's map with one entry per field under
 * its CMM attribute name. resetSelectedStats lets the parent reset its own attributes, then offers
 * every field here to initStatAtt. All of these lock the same instance, so getStats never reads a
 * field while a setter or reset is changing it, and the constructor runs a reset with INIT_ALL
 * before any setter is used.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.cmm.cim.ExecutionState;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_UnixProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Holds 32 Unix attributes: 26 numeric (23 long, 3 int) and 6 object-valued (String, String[] and
 * ExecutionState). Each one has a setter, a getStats entry and a reset line, so adding or renaming
 * an attribute means editing all three places with the same name string.
 */
public class CMM_UnixProcessStatsInstrumImpl extends CMM_ProcessStatsInstrumImpl implements
        CMM_UnixProcessStatsInstrum {

    /**
     * Last map built by getStats. It is assigned only there and is the same object getStats
     * returns, so it holds the parent's entries plus this class's.
     */
    private Map stats = null;

    /**
     * Numeric fields such as this one get -1L (or -1 for the int fields) as their reset default
     * and are reported through addCounterInMap. The String, String[] and ExecutionState fields get
     * null and go through addObjectInMap.
     */
    private long cumulativeTimeDeadChildren;

    private String currentWorkingDirectory;

    private String[] environment;

    private ExecutionState executionState;

    private long flags;

    private long groupID;

    private String groups;

    private int groupsCount;

    private long involuntarilyContextSwitchCount;

    private long kernelModeTime;

    private long kernelTimeDeadChildren;

    private long messageReceiveCount;

    private long messageSentCount;

    private int niceValue;

    private long onProcessor;

    private String owner;

    private int pageReclaims;

    private String processTTY;

    private long realData;

    private long realGroupID;

    private long realStack;

    private long realText;

    private long realUserID;

    private long signalsReceiveCount;

    private long swapCount;

    private long userID;

    private long userModeTime;

    private long userTimeDeadChildren;

    private long virtualMemoryMappedFileSize;

    private long virtualSharedMemory;

    private long voluntarilyContextSwitchCount;

    private long waitingAddress;

    /**
     * Instance initializers run right after the superclass constructor and before the constructor
     * body, so this logger is already set when the constructor calls resetSelectedStats.
     */
    private Logger logger = getLogger();

    public CMM_UnixProcessStatsInstrumImpl() {
        try {
            // Brings every field to its reset default at construction. An Exception thrown by the
            // reset, its logging or checkAttList does not escape the constructor, so the object is
            // still created.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }

    /**
     * Numeric setters share one pattern: log the boxed argument, run the argument-less
     * enteringSetStatsChecking, then store what updateStatsAttribute returns. Because the
     * assignment comes last, an exception from the check leaves the field unchanged.
     */
    public synchronized void setCumulativeTimeDeadChildren(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setCumulativeTimeDeadChildren",
                new Long(value));
        enteringSetStatsChecking();
        // updateStatsAttribute gets the old value first and the new one second, and its result,
        // not value itself, becomes the field.
        cumulativeTimeDeadChildren = updateStatsAttribute(cumulativeTimeDeadChildren, value);
    }

    public synchronized void setCurrentWorkingDirectory(String value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setCurrentWorkingDirectory", value);
        // Object-valued setters pass the new value to enteringSetStatsChecking, unlike the numeric
        // ones. The Object result of updateStatsAttribute is then cast back to the field type.
        enteringSetStatsChecking(value);
        currentWorkingDirectory = (String) updateStatsAttribute(currentWorkingDirectory, value);
    }

    public synchronized void setEnvironment(String[] value) throws MfManagedElementInstrumException {
        // value is a String[], so Java picks the Logger.entering overload that takes Object[], and
        // each environment entry is logged as its own parameter.
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setEnvironment", value);
        enteringSetStatsChecking(value);
        environment = (String[]) ((String[]) updateStatsAttribute(environment, value));
    }

    public synchronized void setExecutionState(ExecutionState value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setExecutionState", value);
        enteringSetStatsChecking(value);
        executionState = (ExecutionState) updateStatsAttribute(executionState, value);
    }

    public synchronized void setFlags(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setFlags", new Long(value));
        enteringSetStatsChecking();
        flags = updateStatsAttribute(flags, value);
    }

    public synchronized void setGroupID(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setGroupID", new Long(value));
        enteringSetStatsChecking();
        groupID = updateStatsAttribute(groupID, value);
    }

    public synchronized void setGroups(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setGroups", value);
        enteringSetStatsChecking(value);
        groups = (String) updateStatsAttribute(groups, value);
    }

    public synchronized void setGroupsCount(int value) throws MfManagedElementInstrumException {
        // The int attributes (GroupsCount, NiceValue, PageReclaims) are boxed as Integer for
        // logging. They are assigned without a cast, so updateStatsAttribute has an int form that
        // keeps the field type int.
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setGroupsCount", new Integer(value));
        enteringSetStatsChecking();
        groupsCount = updateStatsAttribute(groupsCount, value);
    }

    public synchronized void setInvoluntarilyContextSwitchCount(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setInvoluntarilyContextSwitchCount",
                new Long(value));
        enteringSetStatsChecking();
        involuntarilyContextSwitchCount = updateStatsAttribute(involuntarilyContextSwitchCount,
                value);
    }

    public synchronized void setKernelModeTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setKernelModeTime", new Long(value));
        enteringSetStatsChecking();
        kernelModeTime = updateStatsAttribute(kernelModeTime, value);
    }

    public synchronized void setKernelTimeDeadChildren(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setKernelTimeDeadChildren", new Long(
                value));
        enteringSetStatsChecking();
        kernelTimeDeadChildren = updateStatsAttribute(kernelTimeDeadChildren, value);
    }

    public synchronized void setMessageReceiveCount(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setMessageReceiveCount", new Long(
                value));
        enteringSetStatsChecking();
        messageReceiveCount = updateStatsAttribute(messageReceiveCount, value);
    }

    public synchronized void setMessageSentCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setMessageSentCount", new Long(value));
        enteringSetStatsChecking();
        messageSentCount = updateStatsAttribute(messageSentCount, value);
    }

    public synchronized void setNiceValue(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setNiceValue", new Integer(value));
        enteringSetStatsChecking();
        niceValue = updateStatsAttribute(niceValue, value);
    }

    public synchronized void setOnProcessor(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setOnProcessor", new Long(value));
        enteringSetStatsChecking();
        onProcessor = updateStatsAttribute(onProcessor, value);
    }

    public synchronized void setOwner(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setOwner", value);
        enteringSetStatsChecking(value);
        owner = (String) updateStatsAttribute(owner, value);
    }

    public synchronized void setPageReclaims(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setPageReclaims", new Integer(value));
        enteringSetStatsChecking();
        pageReclaims = updateStatsAttribute(pageReclaims, value);
    }

    public synchronized void setProcessTTY(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setProcessTTY", value);
        enteringSetStatsChecking(value);
        processTTY = (String) updateStatsAttribute(processTTY, value);
    }

    public synchronized void setRealData(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setRealData", new Long(value));
        enteringSetStatsChecking();
        realData = updateStatsAttribute(realData, value);
    }

    public synchronized void setRealGroupID(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setRealGroupID", new Long(value));
        enteringSetStatsChecking();
        realGroupID = updateStatsAttribute(realGroupID, value);
    }

    public synchronized void setRealStack(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setRealStack", new Long(value));
        enteringSetStatsChecking();
        realStack = updateStatsAttribute(realStack, value);
    }

    public synchronized void setRealText(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setRealText", new Long(value));
        enteringSetStatsChecking();
        realText = updateStatsAttribute(realText, value);
    }

    public synchronized void setRealUserID(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setRealUserID", new Long(value));
        enteringSetStatsChecking();
        realUserID = updateStatsAttribute(realUserID, value);
    }

    public synchronized void setSignalsReceiveCount(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setSignalsReceiveCount", new Long(
                value));
        enteringSetStatsChecking();
        signalsReceiveCount = updateStatsAttribute(signalsReceiveCount, value);
    }

    public synchronized void setSwapCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setSwapCount", new Long(value));
        enteringSetStatsChecking();
        swapCount = updateStatsAttribute(swapCount, value);
    }

    public synchronized void setUserID(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setUserID", new Long(value));
        enteringSetStatsChecking();
        userID = updateStatsAttribute(userID, value);
    }

    public synchronized void setUserModeTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setUserModeTime", new Long(value));
        enteringSetStatsChecking();
        userModeTime = updateStatsAttribute(userModeTime, value);
    }

    public synchronized void setUserTimeDeadChildren(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setUserTimeDeadChildren", new Long(
                value));
        enteringSetStatsChecking();
        userTimeDeadChildren = updateStatsAttribute(userTimeDeadChildren, value);
    }

    public synchronized void setVirtualMemoryMappedFileSize(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setVirtualMemoryMappedFileSize",
                new Long(value));
        enteringSetStatsChecking();
        virtualMemoryMappedFileSize = updateStatsAttribute(virtualMemoryMappedFileSize, value);
    }

    public synchronized void setVirtualSharedMemory(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setVirtualSharedMemory", new Long(
                value));
        enteringSetStatsChecking();
        virtualSharedMemory = updateStatsAttribute(virtualSharedMemory, value);
    }

    public synchronized void setVoluntarilyContextSwitchCount(long value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setVoluntarilyContextSwitchCount",
                new Long(value));
        enteringSetStatsChecking();
        voluntarilyContextSwitchCount = updateStatsAttribute(voluntarilyContextSwitchCount, value);
    }

    public synchronized void setWaitingAddress(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "setWaitingAddress", new Long(value));
        enteringSetStatsChecking();
        waitingAddress = updateStatsAttribute(waitingAddress, value);
    }

    /**
     * Synchronized like the setters and resets, so the map is built from one consistent set of
     * field values.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        // Starts from the map built by the superclass so that its process entries stay in the
        // result. The 32 entries below are added under the same names resetSelectedStats passes to
        // initStatAtt, so both lists must stay in step.
        stats = super.getStats();

        addCounterInMap(stats, "CumulativeTimeDeadChildren", cumulativeTimeDeadChildren);
        addObjectInMap(stats, "CurrentWorkingDirectory", currentWorkingDirectory);
        addObjectInMap(stats, "Environment", environment);
        addObjectInMap(stats, "ExecutionState", executionState);
        addCounterInMap(stats, "Flags", flags);
        addCounterInMap(stats, "GroupID", groupID);
        addObjectInMap(stats, "Groups", groups);
        addCounterInMap(stats, "GroupsCount", groupsCount);
        addCounterInMap(stats, "InvoluntarilyContextSwitchCount", involuntarilyContextSwitchCount);
        addCounterInMap(stats, "KernelModeTime", kernelModeTime);
        addCounterInMap(stats, "KernelTimeDeadChildren", kernelTimeDeadChildren);
        addCounterInMap(stats, "MessageReceiveCount", messageReceiveCount);
        addCounterInMap(stats, "MessageSentCount", messageSentCount);
        addCounterInMap(stats, "NiceValue", niceValue);
        addCounterInMap(stats, "OnProcessor", onProcessor);
        addObjectInMap(stats, "Owner", owner);
        addCounterInMap(stats, "PageReclaims", pageReclaims);
        addObjectInMap(stats, "ProcessTTY", processTTY);
        addCounterInMap(stats, "RealData", realData);
        addCounterInMap(stats, "RealGroupID", realGroupID);
        addCounterInMap(stats, "RealStack", realStack);
        addCounterInMap(stats, "RealText", realText);
        addCounterInMap(stats, "RealUserID", realUserID);
        addCounterInMap(stats, "SignalsReceiveCount", signalsReceiveCount);
        addCounterInMap(stats, "SwapCount", swapCount);
        addCounterInMap(stats, "UserID", userID);
        addCounterInMap(stats, "UserModeTime", userModeTime);
        addCounterInMap(stats, "UserTimeDeadChildren", userTimeDeadChildren);
        addCounterInMap(stats, "VirtualMemoryMappedFileSize", virtualMemoryMappedFileSize);
        addCounterInMap(stats, "VirtualSharedMemory", virtualSharedMemory);
        addCounterInMap(stats, "VoluntarilyContextSwitchCount", voluntarilyContextSwitchCount);
        addCounterInMap(stats, "WaitingAddress", waitingAddress);

        // The returned map also stays in the stats field until the next call.
        return stats;

    }

    public synchronized int resetSelectedStats(String attributeNames[]) {
        // attributeNames is a String[], so the Object[] overload of Logger.entering is chosen and
        // each requested name is logged as its own parameter.
        logger.entering("CMM_UnixProcessStatsInstrumImpl", "resetSelectedStats", attributeNames);

        // The superclass gets the same list first, so its attributes are handled before this
        // class's fields. Its return value is not used.
        super.resetSelectedStats(attributeNames);

        // Every requested name is offered to all 32 initStatAtt calls. Each call also receives the
        // field's own attribute name, its current value and its reset default, and the field takes
        // the returned value; a two-name request therefore makes 64 calls here. An empty array
        // makes none and leaves every field as it was. If the superclass call returns normally for
        // a null array, the length access here throws NullPointerException.
        for (int i = 0; i < attributeNames.length; i++) {
            cumulativeTimeDeadChildren = initStatAtt(attributeNames[i],
                    "CumulativeTimeDeadChildren", cumulativeTimeDeadChildren, -1L);
            currentWorkingDirectory = (String) initStatAtt(attributeNames[i],
                    "CurrentWorkingDirectory", currentWorkingDirectory, null);
            environment = (String[]) initStatAtt(attributeNames[i], "Environment",
                    environment, null);
            executionState = (ExecutionState) initStatAtt(attributeNames[i], "ExecutionState",
                    executionState, null);
            flags = initStatAtt(attributeNames[i], "Flags", flags, -1L);
            groupID = initStatAtt(attributeNames[i], "GroupID", groupID, -1L);
            groups = (String) initStatAtt(attributeNames[i], "Groups", groups, null);
            groupsCount = initStatAtt(attributeNames[i], "GroupsCount", groupsCount, -1);
            involuntarilyContextSwitchCount = initStatAtt(attributeNames[i],
                    "InvoluntarilyContextSwitchCount", involuntarilyContextSwitchCount, -1L);
            kernelModeTime = initStatAtt(attributeNames[i], "KernelModeTime", kernelModeTime, -1L);
            kernelTimeDeadChildren = initStatAtt(attributeNames[i],
                    "KernelTimeDeadChildren", kernelTimeDeadChildren, -1L);
            messageReceiveCount = initStatAtt(attributeNames[i], "MessageReceiveCount",
                    messageReceiveCount, -1L);
            messageSentCount = initStatAtt(attributeNames[i], "MessageSentCount",
                    messageSentCount, -1L);
            niceValue = initStatAtt(attributeNames[i], "NiceValue", niceValue, -1);
            onProcessor = initStatAtt(attributeNames[i], "OnProcessor", onProcessor, -1L);
            owner = (String) initStatAtt(attributeNames[i], "Owner", owner, null);
            pageReclaims = initStatAtt(attributeNames[i], "PageReclaims", pageReclaims, -1);
            processTTY = (String) initStatAtt(attributeNames[i], "ProcessTTY", processTTY, null);
            realData = initStatAtt(attributeNames[i], "RealData", realData, -1L);
            realGroupID = initStatAtt(attributeNames[i], "RealGroupID", realGroupID, -1L);
            realStack = initStatAtt(attributeNames[i], "RealStack", realStack, -1L);
            realText = initStatAtt(attributeNames[i], "RealText", realText, -1L);
            realUserID = initStatAtt(attributeNames[i], "RealUserID", realUserID, -1L);
            signalsReceiveCount = initStatAtt(attributeNames[i], "SignalsReceiveCount",
                    signalsReceiveCount, -1L);
            swapCount = initStatAtt(attributeNames[i], "SwapCount", swapCount, -1L);
            userID = initStatAtt(attributeNames[i], "UserID", userID, -1L);
            userModeTime = initStatAtt(attributeNames[i], "UserModeTime", userModeTime, -1L);
            userTimeDeadChildren = initStatAtt(attributeNames[i], "UserTimeDeadChildren",
                    userTimeDeadChildren, -1L);
            virtualMemoryMappedFileSize = initStatAtt(attributeNames[i],
                    "VirtualMemoryMappedFileSize", virtualMemoryMappedFileSize, -1L);
            virtualSharedMemory = initStatAtt(attributeNames[i], "VirtualSharedMemory",
                    virtualSharedMemory, -1L);
            voluntarilyContextSwitchCount = initStatAtt(attributeNames[i],
                    "VoluntarilyContextSwitchCount", voluntarilyContextSwitchCount, -1L);
            waitingAddress = initStatAtt(attributeNames[i], "WaitingAddress", waitingAddress, -1L);

        }

        // The whole list goes to checkAttList only after every field has been offered every name,
        // so the resets above are already applied when the check runs.
        checkAttList(attributeNames);

        // 0 is returned whenever the method completes, whatever names were given.
        return 0;
    }

}
