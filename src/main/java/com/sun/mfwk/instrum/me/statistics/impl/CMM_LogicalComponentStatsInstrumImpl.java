/*
 * Holds no statistics of its own: getStats returns the parent's map as it is, and resets are
 * delegated with entry logging.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_LogicalComponentStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LogicalComponentStatsInstrum</CODE> interface.
 *
 * @see CMM_LogicalComponentStatsInstrum
 */
public class CMM_LogicalComponentStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_LogicalComponentStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Initialises all inherited statistics through INIT_ALL and swallows exceptions, so this call
     * cannot make the constructor fail.
     */
    public CMM_LogicalComponentStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Calls the parent reset and then checkAttList with the same array, and always answers 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_LogicalComponentStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
