/*
 * Supplies database service statistics by deferring entirely to
 * CIM_DatabaseServiceStatisticsInstrumImpl: the constructor resets every statistic through
 * resetSelectedStats, getStats caches and returns the superclass map, and resetSelectedStats
 * forwards its names upward and always reports 0.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.statistics.CMM_DatabaseServiceStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class implements the component CMM_DatabaseServiceStatsInstrum.
 * This object contains the attributes describing the database access statistics.
 */
public class CMM_DatabaseServiceStatsInstrumImpl extends CIM_DatabaseServiceStatisticsInstrumImpl implements CMM_DatabaseServiceStatsInstrum
{
    private Map stats = null;
    private Logger logger = getLogger();

    public CMM_DatabaseServiceStatsInstrumImpl()
    {
        super();

        try
        {
            // Any exception from the initial reset is caught and dropped, so construction always
            // finishes even if the reset fails.
            resetSelectedStats(INIT_ALL);
        }
        catch (Exception e)
        {}
    }

    public synchronized Map getStats() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        stats = super.getStats();
        return stats;
    }

    public synchronized int resetSelectedStats(String[] prop)
    {
        logger.entering("CMM_DatabaseServiceStatsInstrumImpl", "resetSelectedStats", prop);

        //Resetting all attributes defined in CIM_DatabaseServiceStatisticsInstrumImpl
        super.resetSelectedStats(prop);

        return 0;
    }
}
