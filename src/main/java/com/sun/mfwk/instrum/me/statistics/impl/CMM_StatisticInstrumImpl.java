/*
 * Adds a time unit to the statistics the parent data instrumentation already keeps. The unit
 * starts as microseconds, changes only through setTimeUnit, and is published under the TimeUnit
 * key each time getStats builds its map. A reset defers to the parent and then runs checkAttList
 * over the same list.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_StatisticalDataInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.CMM_StatisticInstrum;

import java.util.Map;
import java.util.logging.Logger;

public abstract class CMM_StatisticInstrumImpl
	extends CIM_StatisticalDataInstrumImpl
	implements CMM_StatisticInstrum
{
	/**
	 * Key under which getStats stores timeUnit in the returned map.
	 */
	public static final String 	TIME_UNIT = "TimeUnit"; 
	
	// Variables ---------------------------------------------------------------

    private Map		stats = null;
	private Logger	logger = getLogger();

	private TimeUnit	timeUnit;
	
	// Constructors ------------------------------------------------------------

	public CMM_StatisticInstrumImpl() {
		try {
			// The unit is set before the full reset, so a new instance starts with microseconds;
			// any exception from either call is discarded here.
			setTimeUnit(TimeUnit.MICROSECONDS);
			resetSelectedStats(INIT_ALL);		
		} catch (Exception e) {}
	}

	// Business methods --------------------------------------------------------
	synchronized public void setTimeUnit(TimeUnit theTimeUnit)
			throws MfManagedElementInstrumException
	{
		logger.entering("CMM_StatisticInstrumImpl", "setTimeUnit", theTimeUnit);
		enteringSetStatsChecking(theTimeUnit);
		// The result of updateStatsAttribute is cast back to TimeUnit, and that result, not the
		// raw argument, becomes the stored unit.
		timeUnit = (TimeUnit)updateStatsAttribute(timeUnit, theTimeUnit);
	}


	synchronized public Map getStats()
			throws MfManagedElementInstrumException
	{
		stats = super.getStats();
		
		addObjectInMap(stats, TIME_UNIT, timeUnit);
		
		return stats;
	}
	
    // Business methods --------------------------------------------------------
    synchronized public int resetSelectedStats(String[] attList) {
        logger.entering("CMM_StatisticInstrumImpl", "resetSelectedStats", attList);

		super.resetSelectedStats(attList);
		
        for (int i = 0; i < attList.length; i++) {
        }
        // Control attList content
        checkAttList(attList);
        return 0;
    }
}
