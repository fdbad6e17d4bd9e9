/*
 * Holds two database service statistics, a last-activity Date and a page-write count, on top of
 * the statistical data kept by CIM_StatisticalDataInstrumImpl. Setters run under the instance
 * lock, pass the entry check, then store whatever updateStatsAttribute returns. getStats adds both
 * values to the superclass map. resetSelectedStats hands both fields to initStatAtt with null or
 * -1 as their reset values.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_StatisticalDataInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.CIM_DatabaseServiceStatisticsInstrum;

import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CIM_DatabaseServiceStatisticsInstrum</CODE> interface.
 *
 * @see CIM_DatabaseServiceStatisticsInstrum
 */
public abstract class CIM_DatabaseServiceStatisticsInstrumImpl extends CIM_StatisticalDataInstrumImpl implements CIM_DatabaseServiceStatisticsInstrum {

    private Date lastActivity;
    private int pageWrites;
    private Logger logger = getLogger();

    public CIM_DatabaseServiceStatisticsInstrumImpl() {
        try {
            // Applies the reset to every stat, with -1 for pageWrites and null for lastActivity,
            // plus whatever the superclass resets. An exception from the reset is discarded, so
            // the constructor completes regardless.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void setLastActivity(Date value) throws MfManagedElementInstrumException {
        logger.entering("CIM_DatabaseServiceStatisticsInstrumImpl", "setLastActivity", value);
        // The Date itself goes to the entry check, while the int setter uses the no-argument form.
        // A check that throws leaves the field unchanged, because the assignment comes after it.
        enteringSetStatsChecking(value);
        lastActivity = (Date) updateStatsAttribute(lastActivity, value);
    }

    public synchronized void setPageWrites(int value) throws MfManagedElementInstrumException {
        logger.entering("CIM_DatabaseServiceStatisticsInstrumImpl", "setPageWrites", Integer.valueOf(value));
        enteringSetStatsChecking();
        pageWrites = updateStatsAttribute(pageWrites, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addObjectInMap(stats, "LastActivity", lastActivity);
        addCounterInMap(stats, "PageWrites", pageWrites);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CIM_DatabaseServiceStatisticsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        // Every name is passed to both initStatAtt calls with the current and reset values, and
        // each field takes the result; an empty array skips the loop.
        for (int i = 0; i < statNames.length; i++) {
            lastActivity = (Date) initStatAtt(statNames[i], "LastActivity", lastActivity, null);
            pageWrites = initStatAtt(statNames[i], "PageWrites", pageWrites, -1);
        }
        checkAttList(statNames);
        return 0;
    }
}
