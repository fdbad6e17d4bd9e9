/*
 * Adds nothing to the statistics of CMM_ServiceAccessPointStatsInstrumImpl: getStats returns the
 * parent's map, and resets only add entry logging before delegating.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RemoteServiceAccessPointStatsInstrum</CODE> interface.
 *
 * @see CMM_RemoteServiceAccessPointStatsInstrum
 */
public class CMM_RemoteServiceAccessPointStatsInstrumImpl extends CMM_ServiceAccessPointStatsInstrumImpl implements CMM_RemoteServiceAccessPointStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets all inherited statistics through INIT_ALL at construction, and any exception is
     * caught and discarded.
     */
    public CMM_RemoteServiceAccessPointStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * The parent reset runs before checkAttList, both with the same array, and the method always
     * returns 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_RemoteServiceAccessPointStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
