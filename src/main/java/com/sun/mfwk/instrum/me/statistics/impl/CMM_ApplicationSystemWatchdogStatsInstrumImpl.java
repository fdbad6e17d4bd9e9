/*
 * Counts instance deaths for an application-system watchdog, a single long statistic on top of
 * CMM_StatisticInstrumImpl. The counter can be replaced with setInstanceDeathCount or raised with
 * incrementInstanceDeathCount. Both run under the instance lock and pass the entry check before
 * updateStatsAttribute supplies the stored value. getStats reports the counter as
 * "InstanceDeathCount", and resetSelectedStats returns it to -1L.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ApplicationSystemWatchdogStatsInstrum</CODE> interface.
 *
 * @see CMM_ApplicationSystemWatchdogStatsInstrum
 */
public class CMM_ApplicationSystemWatchdogStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ApplicationSystemWatchdogStatsInstrum {

    private long instanceDeathCount;
    private Logger logger = getLogger();

    public CMM_ApplicationSystemWatchdogStatsInstrumImpl() {
        try {
            // An exception from the initial reset is discarded, so the constructor completes
            // regardless.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setInstanceDeathCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemWatchdogStatsInstrumImpl", "setInstanceDeathCount", Long.valueOf(value));
        enteringSetStatsChecking();
        instanceDeathCount = updateStatsAttribute(instanceDeathCount, value);
    }

    public synchronized void incrementInstanceDeathCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemWatchdogStatsInstrumImpl", "incrementInstanceDeathCount");
        enteringSetStatsChecking();
        // Reads the current value, -1L right after a reset, and hands incrementCounter's result to
        // updateStatsAttribute. All of this happens under the lock, so concurrent increments do
        // not interleave.
        instanceDeathCount = updateStatsAttribute(instanceDeathCount, incrementCounter(instanceDeathCount));
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "InstanceDeathCount", instanceDeathCount);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ApplicationSystemWatchdogStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            instanceDeathCount = initStatAtt(statNames[i], "InstanceDeathCount", instanceDeathCount, -1L);
        }
        checkAttList(statNames);
        return 0;
    }
}
