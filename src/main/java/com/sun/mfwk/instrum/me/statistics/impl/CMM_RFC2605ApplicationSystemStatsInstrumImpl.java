/*
 * Keeps five long counters about cache, copy and master entries and about hits. Each counter has a
 * synchronized setter that logs entry, runs enteringSetStatsChecking and stores the result of
 * updateStatsAttribute. getStats extends the parent's map with one entry per counter.
 * resetSelectedStats hands each counter and its key to initStatAtt with -1L, after the parent has
 * handled its own statistics.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605ApplicationSystemStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RFC2605ApplicationSystemStatsInstrum</CODE> interface.
 *
 * @see CMM_RFC2605ApplicationSystemStatsInstrum
 */
public class CMM_RFC2605ApplicationSystemStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_RFC2605ApplicationSystemStatsInstrum {

    /**
     * The reset value for all five counters is -1L, as passed to initStatAtt in
     * resetSelectedStats.
     */
    private long cacheEntries;
    private long cacheHitsCount;
    private long copyEntries;
    private long masterEntries;
    private long slaveHitsCount;
    private Logger logger = getLogger();

    /**
     * Gives every counter its initial value through the INIT_ALL reset, and any exception is
     * swallowed.
     */
    public CMM_RFC2605ApplicationSystemStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * enteringSetStatsChecking runs before the assignment, so if it throws, the field keeps its
     * previous value. The other four setters follow the same order.
     */
    public synchronized void setCacheEntries(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "setCacheEntries", Long.valueOf(value));
        enteringSetStatsChecking();
        cacheEntries = updateStatsAttribute(cacheEntries, value);
    }

    public synchronized void setCacheHitsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "setCacheHitsCount", Long.valueOf(value));
        enteringSetStatsChecking();
        cacheHitsCount = updateStatsAttribute(cacheHitsCount, value);
    }

    public synchronized void setCopyEntries(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "setCopyEntries", Long.valueOf(value));
        enteringSetStatsChecking();
        copyEntries = updateStatsAttribute(copyEntries, value);
    }

    public synchronized void setMasterEntries(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "setMasterEntries", Long.valueOf(value));
        enteringSetStatsChecking();
        masterEntries = updateStatsAttribute(masterEntries, value);
    }

    public synchronized void setSlaveHitsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "setSlaveHitsCount", Long.valueOf(value));
        enteringSetStatsChecking();
        slaveHitsCount = updateStatsAttribute(slaveHitsCount, value);
    }

    /**
     * The parent's entries are collected first, and then the five counters are added under keys
     * that match those used in resetSelectedStats.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "CacheEntries", cacheEntries);
        addCounterInMap(stats, "CacheHitsCount", cacheHitsCount);
        addCounterInMap(stats, "CopyEntries", copyEntries);
        addCounterInMap(stats, "MasterEntries", masterEntries);
        addCounterInMap(stats, "SlaveHitsCount", slaveHitsCount);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_RFC2605ApplicationSystemStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        // For resetSelectedStats(new String[] {"CacheEntries"}) the loop runs once, and that name
        // goes to all five initStatAtt calls, each paired with its own key and -1L. With two
        // names, every field passes through initStatAtt twice.
        for (int i = 0; i < statNames.length; i++) {
            cacheEntries = initStatAtt(statNames[i], "CacheEntries", cacheEntries, -1L);
            cacheHitsCount = initStatAtt(statNames[i], "CacheHitsCount", cacheHitsCount, -1L);
            copyEntries = initStatAtt(statNames[i], "CopyEntries", copyEntries, -1L);
            masterEntries = initStatAtt(statNames[i], "MasterEntries", masterEntries, -1L);
            slaveHitsCount = initStatAtt(statNames[i], "SlaveHitsCount", slaveHitsCount, -1L);
        }
        // checkAttList sees the full array only after both the parent reset and this loop have
        // finished.
        checkAttList(statNames);
        return 0;
    }
}
