/*
 * Holds one statistic, an int average response time, on top of CIM_StatisticalDataInstrumImpl. The
 * setter runs under the instance lock, passes the entry check and stores whatever
 * updateStatsAttribute returns. getStats adds the value to the superclass map under
 * "AverageResponseTime". resetSelectedStats first runs the superclass reset, then hands the field
 * to initStatAtt with -1 as its reset value.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_StatisticalDataInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.CIM_StatisticalRuntimeOverviewInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CIM_StatisticalRuntimeOverviewInstrum</CODE> interface.
 *
 * @see CIM_StatisticalRuntimeOverviewInstrum
 */
public abstract class CIM_StatisticalRuntimeOverviewInstrumImpl extends CIM_StatisticalDataInstrumImpl implements CIM_StatisticalRuntimeOverviewInstrum {

    private int averageResponseTime;
    private Logger logger = getLogger();

    public CIM_StatisticalRuntimeOverviewInstrumImpl() {
        try {
            // Resets with INIT_ALL at construction. An exception from the reset is discarded, so
            // the constructor completes regardless.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setAverageResponseTime(int value) throws MfManagedElementInstrumException {
        logger.entering("CIM_StatisticalRuntimeOverviewInstrumImpl", "setAverageResponseTime", Integer.valueOf(value));
        enteringSetStatsChecking();
        // The class computes no average itself; the value comes from the caller and passes through
        // updateStatsAttribute.
        averageResponseTime = updateStatsAttribute(averageResponseTime, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "AverageResponseTime", averageResponseTime);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CIM_StatisticalRuntimeOverviewInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            averageResponseTime = initStatAtt(statNames[i], "AverageResponseTime", averageResponseTime, -1);
        }
        checkAttList(statNames);
        return 0;
    }
}
