/*
 * Keeps two rolling-average timing values on top of the inherited service statistics. Each setter
 * logs its entry, runs enteringSetStatsChecking and stores the result of updateStatsAttribute.
 * getStats adds both values to the superclass's map, and resetSelectedStats re-initialises them by
 * name after the superclass.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_PSServiceStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_PSServiceStatsInstrumImpl
        extends CMM_ServiceStatsInstrumImpl
        implements CMM_PSServiceStatsInstrum {

    private Map stats = null;
    private long serviceTimeRollingAvg;
    private long residentTimeRollingAvg;
    private Logger logger = getLogger();

    /**
     * Initialises both averages through resetSelectedStats(INIT_ALL); an Exception raised there is
     * dropped so construction goes on.
     */
    public CMM_PSServiceStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
            ;
        }
    }
        
    /**
     * Only set methods exist here, so each average is replaced, never accumulated; a failed check
     * leaves the old value.
     */
    public synchronized void setServiceTimeRollingAvg(long serviceTimeRollingAvg)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceStatsInstrumImpl", "setServiceTimeRollingAvg", new Long(serviceTimeRollingAvg));
        enteringSetStatsChecking();
        this.serviceTimeRollingAvg = updateStatsAttribute(this.serviceTimeRollingAvg, serviceTimeRollingAvg);
    }

    public synchronized void setResidentTimeRollingAvg(long residentTimeRollingAvg)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceStatsInstrumImpl", "setResidentTimeRollingAvg", new Long(residentTimeRollingAvg));
        enteringSetStatsChecking();
        this.residentTimeRollingAvg = updateStatsAttribute(this.residentTimeRollingAvg, residentTimeRollingAvg);
    }

    /**
     * Adds both averages to the map the superclass returns and keeps that map in stats.
     */
    public synchronized Map getStats()
        throws MfManagedElementInstrumException { 
        this.stats = super.getStats();
        addCounterInMap(this.stats, "ServiceTimeRollingAvg", this.serviceTimeRollingAvg);
        addCounterInMap(this.stats, "ResidentTimeRollingAvg", this.residentTimeRollingAvg);
        return this.stats;
    }

    /**
     * Superclass attributes are reset first; then each name goes through initStatAtt for both
     * averages, so two names make four calls. The method returns 0 after checkAttList has seen the
     * whole list.
     */
    public synchronized int resetSelectedStats(String attList[]) {
        logger.entering("CMM_PSServiceStatsInstrumImpl", "resetSelectedStats", attList);
        super.resetSelectedStats(attList);
        for (int i = 0; i < attList.length; i++) {
            serviceTimeRollingAvg = initStatAtt(attList[i], "ServiceTimeRollingAvg", serviceTimeRollingAvg, -1L);
            residentTimeRollingAvg = initStatAtt(attList[i], "ResidentTimeRollingAvg", residentTimeRollingAvg, -1L);
        }

        checkAttList(attList);

        return 0;
    }
}
