/*
 * Runtime overview statistics that add no attributes of their own: getStats returns the parent's
 * map unchanged, and resetSelectedStats logs the call, defers to the parent and always returns 0.
 * Creating an instance triggers a reset with INIT_ALL.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_StatisticalRuntimeOverviewInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_StatisticalRuntimeOverviewInstrumImpl
	extends CIM_StatisticalRuntimeOverviewInstrumImpl
	implements CMM_StatisticalRuntimeOverviewInstrum
{

	// Variables ---------------------------------------------------------------

    private Map		stats = null;
	
	private Logger	logger = getLogger();
	

	
	// Constructors ------------------------------------------------------------

	public CMM_StatisticalRuntimeOverviewInstrumImpl()	{
		try {
			resetSelectedStats(INIT_ALL);		
		} catch (Exception e) {}
	}



	// Business methods --------------------------------------------------------

	synchronized public Map getStats()
			throws MfManagedElementInstrumException
	{
		// The parent's map is kept in the stats field as well as returned, so the field holds
		// whatever the latest call produced.
		stats = super.getStats();
		return stats;
	}
	
	
    // Business methods --------------------------------------------------------
    synchronized public int resetSelectedStats(String[] attList) {
        logger.entering("CMM_StatisticalRuntimeOverviewInstrumImpl", "resetSelectedStats", attList);

        super.resetSelectedStats(attList);
        return 0;
    }

}
