/*
 * Adds two session lifetime statistics, average and maximum, to the web module statistics
 * inherited from CMM_WebModuleStatsInstrumImpl. Setters log, run enteringSetStatsChecking and
 * store the updateStatsAttribute result. getStats appends both values to the parent's map.
 * resetSelectedStats lets the parent go first, then offers each name to both fields with -1 as
 * default. All of them lock the instance.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_VirtualServerWebModuleStatsInstrumImpl extends CMM_WebModuleStatsInstrumImpl
        implements CMM_VirtualServerWebModuleStatsInstrum {

    private Map stats = null;

    private int sessionAverageAliveTime;

    private int sessionMaxAliveTime;

    private Logger logger = getLogger();

    public CMM_VirtualServerWebModuleStatsInstrumImpl() {
        try {
            // Sets both session fields to their reset default at creation. An Exception from the
            // reset does not escape the constructor.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }

    public synchronized void setSessionAverageAliveTime(int value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_VirtualServerWebModuleStatsInstrumImpl", "setSessionAverageAliveTime",
                new Integer(value));
        enteringSetStatsChecking();
        sessionAverageAliveTime = updateStatsAttribute(sessionAverageAliveTime, value);
    }

    public synchronized void setSessionMaxAliveTime(int value)
            throws MfManagedElementInstrumException {
        logger.entering("CMM_VirtualServerWebModuleStatsInstrumImpl", "setSessionMaxAliveTime",
                new Integer(value));
        enteringSetStatsChecking();
        sessionMaxAliveTime = updateStatsAttribute(sessionMaxAliveTime, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        // The parent's entries come first, and the two names added here match the ones
        // resetSelectedStats uses.
        stats = super.getStats();

        addCounterInMap(stats, "SessionAverageAliveTime", sessionAverageAliveTime);
        addCounterInMap(stats, "SessionMaxAliveTime", sessionMaxAliveTime);

        return stats;
    }

    public synchronized int resetSelectedStats(String attributeNames[]) {
        logger.entering("CMM_VirtualServerWebModuleStatsInstrumImpl", "resetSelectedStats",
                attributeNames);

        super.resetSelectedStats(attributeNames);

        for (int i = 0; i < attributeNames.length; i++) {
            sessionAverageAliveTime = initStatAtt(attributeNames[i],
                    "SessionAverageAliveTime", sessionAverageAliveTime, -1);
            sessionMaxAliveTime = initStatAtt(attributeNames[i], "SessionMaxAliveTime",
                    sessionMaxAliveTime, -1);
        }

        // Checks the full list once, after both fields have been offered every name.
        checkAttList(attributeNames);

        return 0;
    }

}
