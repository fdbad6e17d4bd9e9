/*
 * Exposes the same access point statistics as its parent without adding fields. getStats returns
 * the parent map unchanged, and resetSelectedStats delegates to the parent before checking the
 * names. The constructor repeats the INIT_ALL reset.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceAccessURIStatsInstrum</CODE> interface.
 *
 * @see CMM_ServiceAccessURIStatsInstrum
 */
public class CMM_ServiceAccessURIStatsInstrumImpl extends CMM_ServiceAccessPointStatsInstrumImpl implements CMM_ServiceAccessURIStatsInstrum {

    private Logger logger = getLogger();

    public CMM_ServiceAccessURIStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ServiceAccessURIStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        // checkAttList runs twice per call: once inside the parent's reset and again here on the
        // same names.
        checkAttList(statNames);
        return 0;
    }
}
