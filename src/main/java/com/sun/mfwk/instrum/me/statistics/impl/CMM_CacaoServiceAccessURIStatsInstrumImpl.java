/*
 * Adds an int authentication-failure count to the service access URI statistics of
 * CMM_ServiceAccessURIStatsInstrumImpl. The setter stores the caller's value through the entry
 * check and updateStatsAttribute under the instance lock, and this class has no increment form.
 * getStats adds the count to the inherited map, and resetSelectedStats returns it to -1 after the
 * superclass reset.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_CacaoServiceAccessURIStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_CacaoServiceAccessURIStatsInstrum</CODE> interface.
 *
 * @see CMM_CacaoServiceAccessURIStatsInstrum
 */
public class CMM_CacaoServiceAccessURIStatsInstrumImpl extends CMM_ServiceAccessURIStatsInstrumImpl implements CMM_CacaoServiceAccessURIStatsInstrum {

    private int authenticationFailureCount;
    private Logger logger = getLogger();

    public CMM_CacaoServiceAccessURIStatsInstrumImpl() {
        try {
            // Field initializers, logger included, run only after the superclass constructor
            // returns, so this reset runs with them set. An exception from the reset is discarded.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setAuthenticationFailureCount(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_CacaoServiceAccessURIStatsInstrumImpl", "setAuthenticationFailureCount", Integer.valueOf(value));
        enteringSetStatsChecking();
        authenticationFailureCount = updateStatsAttribute(authenticationFailureCount, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "AuthenticationFailureCount", authenticationFailureCount);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_CacaoServiceAccessURIStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            authenticationFailureCount = initStatAtt(statNames[i], "AuthenticationFailureCount", authenticationFailureCount, -1);
        }
        checkAttList(statNames);
        return 0;
    }
}
