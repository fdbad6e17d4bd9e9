/*
 * Adds no statistics of its own: it relies on the inherited ones and only routes reads and resets
 * through synchronized overrides.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_CommonDatabaseStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_CommonDatabaseStatsInstrum</CODE> interface.
 *
 * @see CMM_CommonDatabaseStatsInstrum
 */
public class CMM_CommonDatabaseStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_CommonDatabaseStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets every statistic at construction and swallows any exception, so creating the object
     * never fails because of the reset.
     */
    public CMM_CommonDatabaseStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * The parent resets the named statistics first, and then checkAttList runs on the same names.
     * The result is always 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_CommonDatabaseStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
