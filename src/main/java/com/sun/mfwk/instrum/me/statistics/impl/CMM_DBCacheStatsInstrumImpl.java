/*
 * Exposes only the statistics inherited from CMM_StatisticInstrumImpl, adding entry logging and
 * this object's lock around reads and resets.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_DBCacheStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_DBCacheStatsInstrum</CODE> interface.
 *
 * @see CMM_DBCacheStatsInstrum
 */
public class CMM_DBCacheStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_DBCacheStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Field initializers run before the constructor body, so the logger is already set when this
     * call runs. Any failure is ignored.
     */
    public CMM_DBCacheStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Always returns 0, and the array goes unchanged to the parent and then to checkAttList.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_DBCacheStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
