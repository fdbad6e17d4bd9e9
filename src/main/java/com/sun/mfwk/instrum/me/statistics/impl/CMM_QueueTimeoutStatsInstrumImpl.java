/*
 * Adds no statistics to those inherited from CMM_SWRQueueStatsInstrumImpl, and wraps reads and
 * resets in entry logging and synchronization.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_QueueTimeoutStatsInstrum</CODE> interface.
 *
 * @see CMM_QueueTimeoutStatsInstrum
 */
public class CMM_QueueTimeoutStatsInstrumImpl extends CMM_SWRQueueStatsInstrumImpl implements CMM_QueueTimeoutStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets all statistics with INIT_ALL and drops any exception, so construction always
     * completes.
     */
    public CMM_QueueTimeoutStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Delegates the reset up the chain first, then runs checkAttList on the same names, and
     * returns 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_QueueTimeoutStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
