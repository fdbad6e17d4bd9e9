/*
 * Measures how a resource is used: an operations count, the latest use time, and the minimum,
 * maximum, total and total squared use times derived from it. Every change to useTime runs
 * computeUseTimeStats, which folds the new value into the derived fields. A separate
 * MfGenericTransStatsInstrumImpl collects transaction-based timings. Its monitoring follows
 * setMonitoringEnabled, it is reset along with the other statistics, and getStats prefers its
 * metrics when it has any. Setters, getStats and resets are synchronized, while getTransaction and
 * setMonitoringEnabled are not.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRUsageStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRUsageStatsInstrum</CODE> interface.
 *
 * @see CMM_SWRUsageStatsInstrum
 */
public class CMM_SWRUsageStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_SWRUsageStatsInstrum {

    private long operationsCount;
    private long useTime;
    private long useTimeMinTime;
    private long useTimeMaxTime;
    private long useTimeTotalTime;
    /**
     * A BigInteger is used because a sum of squared long times can exceed the long range. Its
     * reset value is null.
     */
    private BigInteger useTimeTotalSquaredTime;
    /**
     * Created once with the object and kept across resets, because resetSelectedStats clears its
     * metrics through resetTransMetrics rather than replacing it.
     */
    private MfGenericTransStatsInstrumImpl transStats = new MfGenericTransStatsInstrumImpl();
    private Logger logger = getLogger();

    public CMM_SWRUsageStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setOperationsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "setOperationsCount", Long.valueOf(value));
        enteringSetStatsChecking();
        operationsCount = updateStatsAttribute(operationsCount, value);
    }

    /**
     * addCounter combines the current count with value before updateStatsAttribute stores it, so
     * this call builds on the existing count instead of overwriting it.
     */
    public synchronized void addOperationsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "addOperationsCount", Long.valueOf(value));
        enteringSetStatsChecking();
        operationsCount = updateStatsAttribute(operationsCount, addCounter(operationsCount, value));
    }

    public synchronized void setUseTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "setUseTime", Long.valueOf(value));
        enteringSetStatsChecking();
        useTime = updateStatsAttribute(useTime, value);
        computeUseTimeStats();
    }

    /**
     * computeUseTimeStats then records the combined useTime, not the increment, into the minimum,
     * maximum and totals.
     */
    public synchronized void addUseTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "addUseTime", Long.valueOf(value));
        enteringSetStatsChecking();
        useTime = updateStatsAttribute(useTime, addCounter(useTime, value));
        computeUseTimeStats();
    }

    /**
     * Checked with enteringSetChecking rather than the stats check the setters use, and not
     * synchronized. The transaction comes straight from transStats.
     */
    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction();
    }

    /**
     * The parent's flag is updated before transStats, so if the parent throws, transaction
     * monitoring is left as it was.
     */
    public void setMonitoringEnabled(boolean enabled) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "setMonitoringEnabled", Boolean.valueOf(enabled));
        super.setMonitoringEnabled(enabled);
        if (enabled)
            transStats.enableMonitoring();
        else
            transStats.disableMonitoring();
    }

    /**
     * -1 marks the minimum or maximum as unset, which is also the value resetSelectedStats
     * supplies. After a reset, setUseTime(40) passes 40 as both the new minimum and maximum, and a
     * later setUseTime(25) passes 25 as the minimum while the maximum stays 40. Each call also
     * feeds useTime into the total and the squared total. It is private and called only from the
     * synchronized setters, so it always runs under the instance lock.
     */
    private void computeUseTimeStats() throws MfManagedElementInstrumException {
        if (useTimeMinTime == -1 || useTime < useTimeMinTime)
            useTimeMinTime = updateStatsAttribute(useTimeMinTime, useTime);
        if (useTimeMaxTime == -1 || useTime > useTimeMaxTime)
            useTimeMaxTime = updateStatsAttribute(useTimeMaxTime, useTime);
        useTimeTotalTime = updateStatsAttribute(useTimeTotalTime, addCounter(useTimeTotalTime, useTime));
        useTimeTotalSquaredTime = (BigInteger) updateStatsAttribute(useTimeTotalSquaredTime, addCounterSquared(useTimeTotalSquaredTime, useTime));
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        // OperationsCount has no transaction counterpart, so its entry always comes from the
        // field.
        addCounterInMap(stats, "OperationsCount", operationsCount);
        addCounterInMap(stats, "UseTime", useTime);
        addCounterInMap(stats, "UseTimeMinTime", useTimeMinTime);
        addCounterInMap(stats, "UseTimeMaxTime", useTimeMaxTime);
        addCounterInMap(stats, "UseTimeTotalTime", useTimeTotalTime);
        addObjectInMap(stats, "UseTimeTotalSquaredTime", useTimeTotalSquaredTime);
        // Once transactions are used, their metrics replace the values set directly.
        MfTransAllMetrics metrics = transStats.getTransMetrics();
        if (metrics != null) {
            addCounterInMap(stats, "UseTime", metrics.responseTime);
            addCounterInMap(stats, "UseTimeMaxTime", metrics.responseTimeMax);
            addCounterInMap(stats, "UseTimeMinTime", metrics.responseTimeMin);
            addCounterInMap(stats, "UseTimeTotalTime", metrics.responseTimeTotal);
            addObjectInMap(stats, "UseTimeTotalSquaredTime", metrics.responseTimeTotalSquared);
        }
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_SWRUsageStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            operationsCount = initStatAtt(statNames[i], "OperationsCount", operationsCount, -1L);
            useTime = initStatAtt(statNames[i], "UseTime", useTime, -1L);
            useTimeMinTime = initStatAtt(statNames[i], "UseTimeMinTime", useTimeMinTime, -1L);
            useTimeMaxTime = initStatAtt(statNames[i], "UseTimeMaxTime", useTimeMaxTime, -1L);
            useTimeTotalTime = initStatAtt(statNames[i], "UseTimeTotalTime", useTimeTotalTime, -1L);
            useTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "UseTimeTotalSquaredTime", useTimeTotalSquaredTime, null);
        }
        // Runs on every reset call, even when statNames is empty or names none of the use-time
        // statistics.
        transStats.resetTransMetrics();
        checkAttList(statNames);
        return 0;
    }
}
