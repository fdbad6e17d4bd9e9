/*
 * Keeps no statistics beyond those of CMM_StatisticInstrumImpl: getStats passes the parent's map
 * through, and resets only add logging before delegating.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessBySAPStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceAccessBySAPStatsInstrum</CODE> interface.
 *
 * @see CMM_ServiceAccessBySAPStatsInstrum
 */
public class CMM_ServiceAccessBySAPStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ServiceAccessBySAPStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets every inherited statistic through INIT_ALL when the object is built, and silently
     * ignores any exception.
     */
    public CMM_ServiceAccessBySAPStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Runs the parent reset and then checkAttList on the same names, and returns 0 in every case.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ServiceAccessBySAPStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
