/*
 * Tracks statistics for a resource pool: current, high-water, low-water and running-total figures
 * for pool size and free pool size, plus waiting-time samples with their minimum, maximum, total
 * and squared total. Every mutator first calls enteringSetStatsChecking, stores the new value
 * through updateStatsAttribute, and then derives the dependent figures from the stored value. A
 * value of -1 marks a figure as having no sample since its last reset, and the water-mark and
 * min/max logic relies on that. getStats takes the superclass map and adds these figures to it. It
 * prefers the metrics of the transaction helper over the local waiting-time fields when that
 * helper has any.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRPoolStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

public class CMM_SWRPoolStatsInstrumImpl extends CMM_SWRBufferStatsInstrumImpl implements CMM_SWRPoolStatsInstrum {

    /**
     * Holds the map most recently built by getStats; it is replaced on every call, not
     * accumulated.
     */
    private Map stats = null;
    private long freePoolSize;
    private long freePoolSizeHighWaterMark;
    private long freePoolSizeLowWaterMark;
    private long freePoolSizeTotal;
    private long poolSize;
    private long poolSizeHighWaterMark;
    private long poolSizeLowWaterMark;
    private long poolSizeTotal;
    private long waitingTime;
    private long waitingTimeMaxTime;
    private long waitingTimeMinTime;
    private BigInteger waitingTimeTotalSquaredTime;
    private long waitingTimeTotalTime;
    private Logger logger = getLogger();
    /**
     * Transaction helper that hands out transaction instruments; when it reports metrics, getStats
     * reports them as the waiting-time figures instead of the local fields.
     */
    private MfGenericTransStatsInstrumImpl transStats = null;
    /**
     * Passed unchanged to every getTransaction call; it is assigned only in the constructor.
     */
    private int metricsBitmap = 0x0;

    public CMM_SWRPoolStatsInstrumImpl() {
        try {
            // The time unit is set before the full reset; any exception from either call is
            // swallowed so construction itself never throws.
            setTimeUnit(TimeUnit.NANOSECONDS);
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
        transStats = new MfGenericTransStatsInstrumImpl();
        metricsBitmap = 0;
        metricsBitmap = metricsBitmap | 0x20;
    }

    @Override
    public synchronized void setFreePoolSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setFreePoolSize", new Long(value));
        enteringSetStatsChecking();
        freePoolSize = updateStatsAttribute(freePoolSize, value);
        computeFreePoolSizeWaterMarks();
        setFreePoolSizeTotal(addCounter(freePoolSizeTotal, freePoolSize));
    }

    @Override
    public synchronized void incrementFreePoolSize() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "incrementFreePoolSize");
        enteringSetStatsChecking();
        freePoolSize = updateStatsAttribute(freePoolSize, incrementCounter(freePoolSize));
        computeFreePoolSizeWaterMarks();
        setFreePoolSizeTotal(addCounter(freePoolSizeTotal, freePoolSize));
    }

    @Override
    public synchronized void decrementFreePoolSize() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "decrementFreePoolSize");
        enteringSetStatsChecking();
        freePoolSize = updateStatsAttribute(freePoolSize, decrementCounter(freePoolSize));
        computeFreePoolSizeWaterMarks();
        setFreePoolSizeTotal(addCounter(freePoolSizeTotal, freePoolSize));
    }

    @Override
    public synchronized void setWaitingTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setWaitingTime", new Long(value));
        enteringSetStatsChecking();
        waitingTime = updateStatsAttribute(waitingTime, value);
        if (waitingTimeMinTime == -1 || waitingTime < waitingTimeMinTime)
            setWaitingTimeMinTime(waitingTime);
        if (waitingTimeMaxTime == -1 || waitingTime > waitingTimeMaxTime)
            setWaitingTimeMaxTime(waitingTime);
        setWaitingTimeTotalTime(addCounter(waitingTimeTotalTime, waitingTime));
        setWaitingTimeTotalSquaredTime(
            addCounterSquared(waitingTimeTotalSquaredTime, waitingTime));
    }

    @Override
    public synchronized void addWaitingTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "addWaitingTime", new Long(value));
        enteringSetStatsChecking();
        waitingTime = updateStatsAttribute(waitingTime, addCounter(waitingTime, value));
        if (waitingTimeMinTime == -1 || waitingTime < waitingTimeMinTime)
            setWaitingTimeMinTime(waitingTime);
        if (waitingTimeMaxTime == -1 || waitingTime > waitingTimeMaxTime)
            setWaitingTimeMaxTime(waitingTime);
        setWaitingTimeTotalTime(addCounter(waitingTimeTotalTime, waitingTime));
        setWaitingTimeTotalSquaredTime(
            addCounterSquared(waitingTimeTotalSquaredTime, waitingTime));
    }

    @Override
    public synchronized void setWaitingTimeMinTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setWaitingTimeMinTime", new Long(value));
        enteringSetStatsChecking();
        waitingTimeMinTime = updateStatsAttribute(waitingTimeMinTime, value);
    }

    @Override
    public synchronized void setWaitingTimeMaxTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setWaitingTimeMaxTime", new Long(value));
        enteringSetStatsChecking();
        waitingTimeMaxTime = updateStatsAttribute(waitingTimeMaxTime, value);
    }

    @Override
    public synchronized void setWaitingTimeTotalTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setWaitingTimeTotalTime", new Long(value));
        enteringSetStatsChecking();
        waitingTimeTotalTime = updateStatsAttribute(waitingTimeTotalTime, value);
    }

    @Override
    public synchronized void setWaitingTimeTotalSquaredTime(BigInteger totalSquaredTime) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setWaitingTimeTotalSquaredTime", totalSquaredTime);
        enteringSetStatsChecking();
        waitingTimeTotalSquaredTime = (BigInteger) updateStatsAttribute(waitingTimeTotalSquaredTime, totalSquaredTime);
    }

    @Override
    public synchronized void setPoolSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setPoolSize", new Long(value));
        enteringSetStatsChecking();
        poolSize = updateStatsAttribute(poolSize, value);
        computePoolSizeWaterMarks();
        setPoolSizeTotal(addCounter(poolSizeTotal, poolSize));
    }

    @Override
    public synchronized void incrementPoolSize() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "incrementPoolSize");
        enteringSetStatsChecking();
        poolSize = updateStatsAttribute(poolSize, incrementCounter(poolSize));
        computePoolSizeWaterMarks();
        setPoolSizeTotal(addCounter(poolSizeTotal, poolSize));
    }

    @Override
    public synchronized void decrementPoolSize() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "decrementPoolSize");
        enteringSetStatsChecking();
        poolSize = updateStatsAttribute(poolSize, decrementCounter(poolSize));
        computePoolSizeWaterMarks();
        setPoolSizeTotal(addCounter(poolSizeTotal, poolSize));
    }

    @Override
    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction(metricsBitmap);
    }

    @Override
    public MfTransactionInstrum getTransaction(boolean enabled) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "getTransaction", new Boolean(enabled));
        enteringSetChecking();
        return transStats.getTransaction(enabled, metricsBitmap);
    }

    @Override
    public MfTransactionInstrum getTransaction(MfTransactionInstrum instrum) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "getTransaction", instrum);
        enteringSetChecking();
        return transStats.getTransaction(instrum, metricsBitmap);
    }

    @Override
    public synchronized void setFreePoolSizeHighWaterMark(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setFreePoolSizeHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        freePoolSizeHighWaterMark = updateStatsAttribute(freePoolSizeHighWaterMark, value);
    }

    @Override
    public synchronized void setFreePoolSizeLowWaterMark(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setFreePoolSizeLowWaterMark", new Long(value));
        enteringSetStatsChecking();
        freePoolSizeLowWaterMark = updateStatsAttribute(freePoolSizeLowWaterMark, value);
    }

    @Override
    public synchronized void setFreePoolSizeTotal(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setFreePoolSizeTotal", new Long(value));
        enteringSetStatsChecking();
        freePoolSizeTotal = updateStatsAttribute(freePoolSizeTotal, value);
    }

    @Override
    public synchronized void setPoolSizeHighWaterMark(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setPoolSizeHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        poolSizeHighWaterMark = updateStatsAttribute(poolSizeHighWaterMark, value);
    }

    @Override
    public synchronized void setPoolSizeLowWaterMark(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setPoolSizeLowWaterMark", new Long(value));
        enteringSetStatsChecking();
        poolSizeLowWaterMark = updateStatsAttribute(poolSizeLowWaterMark, value);
    }

    @Override
    public synchronized void setPoolSizeTotal(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setPoolSizeTotal", new Long(value));
        enteringSetStatsChecking();
        poolSizeTotal = updateStatsAttribute(poolSizeTotal, value);
    }

    @Override
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        stats = super.getStats();
        MfTransAllMetrics transMetrics = transStats.getTransMetrics();
        // When the helper has metrics, the response-time figures are reported under the
        // WaitingTime keys and the local waiting-time fields are ignored.
        if (transMetrics != null) {
            addCounterInMap(stats, "WaitingTime", transMetrics.responseTime);
            addCounterInMap(stats, "WaitingTimeMaxTime", transMetrics.responseTimeMax);
            addCounterInMap(stats, "WaitingTimeMinTime", transMetrics.responseTimeMin);
            addObjectInMap(stats, "WaitingTimeTotalSquaredTime", transMetrics.responseTimeTotalSquared);
            addCounterInMap(stats, "WaitingTimeTotalTime", transMetrics.responseTimeTotal);
        } else {
            addCounterInMap(stats, "WaitingTime", waitingTime);
            addCounterInMap(stats, "WaitingTimeMinTime", waitingTimeMinTime);
            addCounterInMap(stats, "WaitingTimeMaxTime", waitingTimeMaxTime);
            addCounterInMap(stats, "WaitingTimeTotalTime", waitingTimeTotalTime);
            addObjectInMap(stats, "WaitingTimeTotalSquaredTime", waitingTimeTotalSquaredTime);
        }
        // Pool and free-pool figures always come from the local fields, whichever waiting-time
        // source was used.
        addCounterInMap(stats, "FreePoolSize", freePoolSize);
        addCounterInMap(stats, "FreePoolSizeHighWaterMark", freePoolSizeHighWaterMark);
        addCounterInMap(stats, "FreePoolSizeLowWaterMark", freePoolSizeLowWaterMark);
        addCounterInMap(stats, "FreePoolSizeTotal", freePoolSizeTotal);
        addCounterInMap(stats, "PoolSize", poolSize);
        addCounterInMap(stats, "PoolSizeHighWaterMark", poolSizeHighWaterMark);
        addCounterInMap(stats, "PoolSizeLowWaterMark", poolSizeLowWaterMark);
        addCounterInMap(stats, "PoolSizeTotal", poolSizeTotal);
        return stats;
    }

    @Override
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            freePoolSize = initStatAtt(statNames[i], "FreePoolSize", freePoolSize, -1L);
            freePoolSizeHighWaterMark = initStatAtt(statNames[i], "FreePoolSizeHighWaterMark", freePoolSizeHighWaterMark, -1L);
            freePoolSizeLowWaterMark = initStatAtt(statNames[i], "FreePoolSizeLowWaterMark", freePoolSizeLowWaterMark, -1L);
            freePoolSizeTotal = initStatAtt(statNames[i], "FreePoolSizeTotal", freePoolSizeTotal, -1L);
            waitingTime = initStatAtt(statNames[i], "WaitingTime", waitingTime, -1L);
            waitingTimeMinTime = initStatAtt(statNames[i], "WaitingTimeMinTime", waitingTimeMinTime, -1L);
            waitingTimeMaxTime = initStatAtt(statNames[i], "WaitingTimeMaxTime", waitingTimeMaxTime, -1L);
            waitingTimeTotalTime = initStatAtt(statNames[i], "WaitingTimeTotalTime", waitingTimeTotalTime, -1L);
            // The squared total has no -1 form, so its reset value is null.
            waitingTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "WaitingTimeTotalSquaredTime", waitingTimeTotalSquaredTime, null);
            poolSize = initStatAtt(statNames[i], "PoolSize", poolSize, -1L);
            poolSizeHighWaterMark = initStatAtt(statNames[i], "PoolSizeHighWaterMark", poolSizeHighWaterMark, -1L);
            poolSizeLowWaterMark = initStatAtt(statNames[i], "PoolSizeLowWaterMark", poolSizeLowWaterMark, -1L);
            poolSizeTotal = initStatAtt(statNames[i], "PoolSizeTotal", poolSizeTotal, -1L);
        }
        // The transaction metrics are cleared on every call, whichever names were requested.
        checkAttList(statNames);
        transStats.resetTransMetrics();
        return 0;
    }

    @Override
    public void setMonitoringEnabled(boolean enabled) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRPoolStatsInstrumImpl", "setMonitoringEnabled", new Boolean(enabled));
        super.setMonitoringEnabled(enabled);
        if (enabled)
            transStats.enableMonitoring();
        else
            transStats.disableMonitoring();
    }

    /**
     * Both marks at -1 means the first sample since reset, so both take the current size.
     * Afterwards only one mark can move per call. Example: sizes 5, 8, 3 give high=low=5, then
     * high 8, then low 3, while a size of 6 changes nothing.
     */
    private void computeFreePoolSizeWaterMarks() throws MfManagedElementInstrumException {
        if (freePoolSizeHighWaterMark == -1 || freePoolSize > freePoolSizeHighWaterMark) {
            setFreePoolSizeHighWaterMark(updateStatsAttribute(freePoolSizeHighWaterMark, freePoolSize));
        }
        if (freePoolSizeLowWaterMark == -1 || freePoolSize < freePoolSizeLowWaterMark) {
            setFreePoolSizeLowWaterMark(updateStatsAttribute(freePoolSizeLowWaterMark, freePoolSize));
        }
    }

    /**
     * Same rule as computeFreePoolSizeWaterMarks, applied to poolSize and its two marks.
     */
    private void computePoolSizeWaterMarks() throws MfManagedElementInstrumException {
        if (poolSizeHighWaterMark == -1 || poolSize > poolSizeHighWaterMark) {
            setPoolSizeHighWaterMark(updateStatsAttribute(poolSizeHighWaterMark, poolSize));
        }
        if (poolSizeLowWaterMark == -1 || poolSize < poolSizeLowWaterMark) {
            setPoolSizeLowWaterMark(updateStatsAttribute(poolSizeLowWaterMark, poolSize));
        }
    }
}
