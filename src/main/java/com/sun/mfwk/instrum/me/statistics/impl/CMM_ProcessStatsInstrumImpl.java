/*
 * Records per-process figures in private fields: a process ID, thread and idle thread counts, two
 * memory sizes, a memory percentage string and an array of thread IDs. Each setter logs entry,
 * calls enteringSetStatsChecking and stores whatever updateStatsAttribute returns for the old and
 * new values. getStats starts from the parent's map and adds one entry per field under a fixed
 * key. resetSelectedStats hands -1 or null to initStatAtt for each field. The setters and both map
 * methods share this object's lock, so getStats cannot interleave with any of them.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ProcessStatsInstrum</CODE> interface.
 *
 * @see CMM_ProcessStatsInstrum
 */
public class CMM_ProcessStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ProcessStatsInstrum {

    /**
     * Each field's reset value is given in resetSelectedStats: -1 for the numbers, and null for
     * percentMem and allThreadIds.
     */
    private int processID;
    private int threadCount;
    private int threadIdleCount;
    private long virtualSize;
    private long workingSetSize;
    private String percentMem;
    private long[] allThreadIds;
    private Logger logger = getLogger();

    public CMM_ProcessStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setProcessID(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setProcessID", Integer.valueOf(value));
        enteringSetStatsChecking();
        processID = updateStatsAttribute(processID, value);
    }

    public synchronized void setThreadCount(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setThreadCount", Integer.valueOf(value));
        enteringSetStatsChecking();
        threadCount = updateStatsAttribute(threadCount, value);
    }

    public synchronized void setThreadIdleCount(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setThreadIdleCount", Integer.valueOf(value));
        enteringSetStatsChecking();
        threadIdleCount = updateStatsAttribute(threadIdleCount, value);
    }

    public synchronized void setVirtualSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setVirtualSize", Long.valueOf(value));
        enteringSetStatsChecking();
        virtualSize = updateStatsAttribute(virtualSize, value);
    }

    public synchronized void setWorkingSetSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setWorkingSetSize", Long.valueOf(value));
        enteringSetStatsChecking();
        workingSetSize = updateStatsAttribute(workingSetSize, value);
    }

    /**
     * Unlike the numeric setters, this one passes the value itself to enteringSetStatsChecking.
     * The cast is needed because the Object form of updateStatsAttribute is used.
     */
    public synchronized void setPercentMem(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setPercentMem", value);
        enteringSetStatsChecking(value);
        percentMem = (String) updateStatsAttribute(percentMem, value);
    }

    /**
     * Follows the same pattern as setPercentMem for the long array, and the cast restores long[]
     * from the returned Object.
     */
    public synchronized void setAllThreadIds(long[] value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ProcessStatsInstrumImpl", "setAllThreadIds", value);
        enteringSetStatsChecking(value);
        allThreadIds = (long[]) updateStatsAttribute(allThreadIds, value);
    }

    /**
     * The map keys here are the same strings passed to initStatAtt in resetSelectedStats, so keep
     * the two in step when adding a field.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "ProcessID", processID);
        addCounterInMap(stats, "ThreadCount", threadCount);
        addCounterInMap(stats, "ThreadIdleCount", threadIdleCount);
        addCounterInMap(stats, "VirtualSize", virtualSize);
        addCounterInMap(stats, "WorkingSetSize", workingSetSize);
        addObjectInMap(stats, "PercentMem", percentMem);
        addObjectInMap(stats, "AllThreadIds", allThreadIds);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ProcessStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        // Each requested name is offered to every field's initStatAtt call, together with that
        // field's key and initial value. An empty array skips the loop, and a null array throws
        // NullPointerException here if the earlier calls return normally.
        for (int i = 0; i < statNames.length; i++) {
            processID = initStatAtt(statNames[i], "ProcessID", processID, -1);
            threadCount = initStatAtt(statNames[i], "ThreadCount", threadCount, -1);
            threadIdleCount = initStatAtt(statNames[i], "ThreadIdleCount", threadIdleCount, -1);
            virtualSize = initStatAtt(statNames[i], "VirtualSize", virtualSize, -1L);
            workingSetSize = initStatAtt(statNames[i], "WorkingSetSize", workingSetSize, -1L);
            percentMem = (String) initStatAtt(statNames[i], "PercentMem", percentMem, null);
            allThreadIds = (long[]) initStatAtt(statNames[i], "AllThreadIds", allThreadIds, null);
        }
        // Runs once, after all names have been processed, not once per name.
        checkAttList(statNames);
        return 0;
    }
}
