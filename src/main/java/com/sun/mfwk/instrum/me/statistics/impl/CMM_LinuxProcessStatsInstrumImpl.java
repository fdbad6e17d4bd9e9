/*
 * Reuses the statistics of CMM_UnixProcessStatsInstrumImpl unchanged, and its overrides only log
 * entry and hold this object's lock while delegating.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_LinuxProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LinuxProcessStatsInstrum</CODE> interface.
 *
 * @see CMM_LinuxProcessStatsInstrum
 */
public class CMM_LinuxProcessStatsInstrumImpl extends CMM_UnixProcessStatsInstrumImpl implements CMM_LinuxProcessStatsInstrum {

    private Logger logger = getLogger();

    /**
     * Resets everything through INIT_ALL during construction and ignores any exception the reset
     * raises.
     */
    public CMM_LinuxProcessStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        return stats;
    }

    /**
     * Hands the names to CMM_UnixProcessStatsInstrumImpl and then calls checkAttList. The return
     * value is fixed at 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_LinuxProcessStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        checkAttList(statNames);
        return 0;
    }
}
