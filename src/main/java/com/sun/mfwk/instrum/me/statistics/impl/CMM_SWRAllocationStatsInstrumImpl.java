/*
 * Exposes the UpperLimit and LowerLimit statistics inherited from CMM_SWRLimitStatsInstrumImpl
 * without adding any of its own, wrapping reads and resets in logging and locking.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRAllocationStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRAllocationStatsInstrum</CODE> interface.
 *
 * @see CMM_SWRAllocationStatsInstrum
 */
public class CMM_SWRAllocationStatsInstrumImpl extends CMM_SWRLimitStatsInstrumImpl implements CMM_SWRAllocationStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets everything through INIT_ALL and swallows exceptions, so construction cannot fail
     * here.
     */
    public CMM_SWRAllocationStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Lets CMM_SWRLimitStatsInstrumImpl reset the limits first, then calls checkAttList, and
     * returns 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_SWRAllocationStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
