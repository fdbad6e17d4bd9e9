/*
 * Holds an upper and a lower limit as long fields, set through synchronized setters that run
 * enteringSetStatsChecking and then store what updateStatsAttribute returns. getStats adds both
 * limits to the parent's map, and resetSelectedStats offers each of them to initStatAtt with -1L.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRLimitStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRLimitStatsInstrum</CODE> interface.
 *
 * @see CMM_SWRLimitStatsInstrum
 */
public class CMM_SWRLimitStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_SWRLimitStatsInstrum {

    private long upperLimit;
    private long lowerLimit;
    private Logger logger = getLogger();

    /**
     * Both limits receive their initial value through INIT_ALL, and any exception is dropped.
     */
    public CMM_SWRLimitStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * No comparison between the upper and lower limits is made in this class.
     */
    public synchronized void setUpperLimit(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRLimitStatsInstrumImpl", "setUpperLimit", Long.valueOf(value));
        enteringSetStatsChecking();
        upperLimit = updateStatsAttribute(upperLimit, value);
    }

    public synchronized void setLowerLimit(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRLimitStatsInstrumImpl", "setLowerLimit", Long.valueOf(value));
        enteringSetStatsChecking();
        lowerLimit = updateStatsAttribute(lowerLimit, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "UpperLimit", upperLimit);
        addCounterInMap(stats, "LowerLimit", lowerLimit);
        return stats;
    }

    /**
     * CMM_SWRAllocationStatsInstrumImpl reaches this method through super before running its own
     * checkAttList, so the limits are handled before that call.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_SWRLimitStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            upperLimit = initStatAtt(statNames[i], "UpperLimit", upperLimit, -1L);
            lowerLimit = initStatAtt(statNames[i], "LowerLimit", lowerLimit, -1L);
        }
        checkAttList(statNames);
        return 0;
    }
}
