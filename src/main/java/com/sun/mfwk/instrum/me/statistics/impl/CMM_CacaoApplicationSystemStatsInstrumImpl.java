/*
 * Adds an int deployed-module count to the association statistics of
 * CMM_ApplicationSystemStatsInstrumImpl. getStats and resetSelectedStats each extend the
 * superclass version, so one map and one reset cover both the inherited association stats and this
 * count.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_CacaoApplicationSystemStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_CacaoApplicationSystemStatsInstrum</CODE> interface.
 *
 * @see CMM_CacaoApplicationSystemStatsInstrum
 */
public class CMM_CacaoApplicationSystemStatsInstrumImpl extends CMM_ApplicationSystemStatsInstrumImpl implements CMM_CacaoApplicationSystemStatsInstrum {

    private int deployedModuleCount;
    private Logger logger = getLogger();

    public CMM_CacaoApplicationSystemStatsInstrumImpl() {
        try {
            // Field initializers, logger included, run only after the superclass constructor
            // returns. A reset that the superclass constructor dispatches to this override
            // therefore runs before they are set. Calling the reset here runs it with every field
            // in place, and it covers both this count and the inherited stats.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setDeployedModuleCount(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_CacaoApplicationSystemStatsInstrumImpl", "setDeployedModuleCount", Integer.valueOf(value));
        enteringSetStatsChecking();
        deployedModuleCount = updateStatsAttribute(deployedModuleCount, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "DeployedModuleCount", deployedModuleCount);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_CacaoApplicationSystemStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            // Resets to int -1 to match the field's type, where the inherited long counters use
            // -1L.
            deployedModuleCount = initStatAtt(statNames[i], "DeployedModuleCount", deployedModuleCount, -1);
        }
        checkAttList(statNames);
        return 0;
    }
}
