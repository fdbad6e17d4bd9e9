/*
 * Inherits every statistic through CMM_QueueTimeoutStatsInstrumImpl and defines none itself,
 * adding only entry logging and synchronization.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_KeepAliveStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_KeepAliveStatsInstrum</CODE> interface.
 *
 * @see CMM_KeepAliveStatsInstrum
 */
public class CMM_KeepAliveStatsInstrumImpl extends CMM_QueueTimeoutStatsInstrumImpl implements CMM_KeepAliveStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets all statistics with INIT_ALL at construction, and any exception from the reset is
     * caught and dropped.
     */
    public CMM_KeepAliveStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * The parent chain handles the names first and checkAttList follows. The value returned is 0
     * every time.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_KeepAliveStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
