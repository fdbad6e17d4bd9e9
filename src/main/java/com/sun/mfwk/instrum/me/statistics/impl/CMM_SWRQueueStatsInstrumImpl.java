/*
 * Tracks statistics for a queue: an overflow count, the current queued count, its high-water mark
 * and a running total of queued counts. Each mutator calls enteringSetStatsChecking and then
 * stores through updateStatsAttribute. Changes to the queued count also feed the running total,
 * and setting or incrementing it also updates the high-water mark. A value of -1 means no sample
 * since the last reset. getStats appends these four figures to the superclass map.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_SWRQueueStatsInstrumImpl extends CMM_SWRBufferStatsInstrumImpl implements CMM_SWRQueueStatsInstrum {

    private Map stats = null;
    private long overflowsCount;
    private long queuedCount;
    private long queuedHighWater;
    private long totalQueuedCount;
    private Logger logger = getLogger();

    /**
     * Puts every figure into its reset state; any exception is swallowed so construction never
     * throws.
     */
    public CMM_SWRQueueStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    @Override
    public synchronized void setOverflowsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "setOverflowsCount", new Long(value));
        enteringSetStatsChecking();

        overflowsCount = updateStatsAttribute(overflowsCount, value);
    }

    @Override
    public synchronized void incrementOverflowsCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "incrementOverflowsCount");
        enteringSetStatsChecking();

        // The new count is derived from the stored one by incrementCounter, so after a reset it
        // starts from the -1 value.
        overflowsCount = updateStatsAttribute(overflowsCount, incrementCounter(overflowsCount));
    }

    @Override
    public synchronized void setQueuedCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "setQueuedCount", new Long(value));
        enteringSetStatsChecking();

        queuedCount = updateStatsAttribute(queuedCount, value);
        // The high-water mark is checked before the total, and both use the freshly stored
        // queuedCount. The total adds the current count, not the change.
        computeQueuedWaterMarks();
        setTotalQueuedCount(addCounter(totalQueuedCount, queuedCount));
    }

    @Override
    public synchronized void incrementQueuedCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "incrementQueuedCount");
        enteringSetStatsChecking();

        queuedCount = updateStatsAttribute(queuedCount, incrementCounter(queuedCount));
        computeQueuedWaterMarks();
        setTotalQueuedCount(addCounter(totalQueuedCount, queuedCount));
    }

    /**
     * The high-water mark is not recomputed here, because a decrease can never raise it; the
     * running total still receives the lowered count.
     */
    public synchronized void decrementQueuedCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "decrementQueuedCount");
        enteringSetStatsChecking();

        queuedCount = updateStatsAttribute(queuedCount, decrementCounter(queuedCount));
        setTotalQueuedCount(addCounter(totalQueuedCount, queuedCount));
    }

    @Override
    public synchronized void setQueuedHighWater(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "setQueuedHighWater", new Long(value));
        enteringSetStatsChecking();

        queuedHighWater = updateStatsAttribute(queuedHighWater, value);
    }

    @Override
    public synchronized void setTotalQueuedCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "setTotalQueuedCount", new Long(value));
        enteringSetStatsChecking();

        totalQueuedCount = updateStatsAttribute(totalQueuedCount, value);
    }

    @Override
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        stats = super.getStats();
        addCounterInMap(stats, "OverflowsCount", overflowsCount);
        addCounterInMap(stats, "QueuedCount", queuedCount);
        addCounterInMap(stats, "QueuedHighWater", queuedHighWater);
        addCounterInMap(stats, "TotalQueuedCount", totalQueuedCount);
        return stats;
    }

    @Override
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_SWRQueueStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            overflowsCount = initStatAtt(statNames[i], "OverflowsCount", overflowsCount, -1L);
            queuedCount = initStatAtt(statNames[i], "QueuedCount", queuedCount, -1L);
            queuedHighWater = initStatAtt(statNames[i], "QueuedHighWater", queuedHighWater, -1L);
            totalQueuedCount = initStatAtt(statNames[i], "TotalQueuedCount", totalQueuedCount, -1L);
        }
        checkAttList(statNames);
        return 0;
    }

    /**
     * Only an upper mark is kept. -1 takes the first count, then only larger counts replace it;
     * for example, counts 3, 7, 5 leave the mark at 7.
     */
    private void computeQueuedWaterMarks() throws MfManagedElementInstrumException {
        if (queuedHighWater == -1)
            setQueuedHighWater(queuedCount);
        else {
            if (queuedCount > queuedHighWater)
                setQueuedHighWater(queuedCount);
        }
    }
}
