/*
 * Carries no fields of its own besides a logger, and its reads and resets go to
 * CMM_StatisticInstrumImpl while holding this object's lock.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_DatabaseResourceStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_DatabaseResourceStatsInstrum</CODE> interface.
 *
 * @see CMM_DatabaseResourceStatsInstrum
 */
public class CMM_DatabaseResourceStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_DatabaseResourceStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Puts all inherited statistics into their initial state through INIT_ALL and discards any
     * exception, so construction still completes.
     */
    public CMM_DatabaseResourceStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Delegates the named resets to the parent before calling checkAttList, and returns 0 whatever
     * the outcome.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_DatabaseResourceStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
