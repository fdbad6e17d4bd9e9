/*
 * Keeps DNS cache statistics on top of the cache statistics inherited from
 * CMM_SWRCacheStatsInstrumImpl, using seven extra fields for lookup counters, cache entry counts
 * and two enable flags. Every mutator is synchronized, logs entry and calls
 * enteringSetStatsChecking first. It then stores the value returned by updateStatsAttribute; for
 * counters, that value comes from incrementCounter or decrementCounter passed through
 * updateStatsAttribute. Entry count changes are also pushed to the inherited setEntriesCount, and
 * a new high count raises maxCacheEntries. getStats merges the fields into the superclass map
 * under the same names that resetSelectedStats matches, and the constructor runs a full reset
 * once.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.statistics.CMM_DnsCacheStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class implements the component CMM_DnsCacheStatsInstrum.
 * This object contains the attributes describing the DNS caching statistics.
 */
public class CMM_DnsCacheStatsInstrumImpl extends com.sun.mfwk.instrum.me.statistics.impl.CMM_SWRCacheStatsInstrumImpl implements CMM_DnsCacheStatsInstrum
{
    /**
     * Holds the map last built by getStats; it is replaced on every call, so it is only as fresh
     * as the latest getStats.
     */
    private Map stats = null;
    private long asyncAddrLookupsCount;
    /**
     * Goes both up and down, unlike the other lookup counters, which only have set and increment
     * methods.
     */
    private long asyncLookupsInProgressCount;
    private long asyncNameLookupsCount;
    private long countCacheEntries;
    private boolean flagAsyncEnabled;
    private boolean flagCacheEnabled;
    /**
     * High-water mark for countCacheEntries: raised automatically by setCountCacheEntries and
     * incrementCountCacheEntries, never touched by decrementCountCacheEntries.
     */
    private long maxCacheEntries;
    private Logger logger = getLogger();

    public CMM_DnsCacheStatsInstrumImpl()
    {
        super();

        try
        {
            // Any exception from the initial full reset is swallowed so the constructor always
            // completes.
            resetSelectedStats(INIT_ALL);
        }
        catch (Exception e)
        {}
    }

    /**Set the value of the attribute AsyncAddrLookupsCount

    @param value the value of the attribute
    */
    public synchronized void setAsyncAddrLookupsCount(long value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setAsyncAddrLookupsCount", new Long(value));

        // Runs before the field is touched, so whatever that check throws leaves
        // asyncAddrLookupsCount unchanged.
        enteringSetStatsChecking();

        asyncAddrLookupsCount = updateStatsAttribute(asyncAddrLookupsCount, value);
    }

    /**Increment the value of the attribute AsyncAddrLookupsCount
    */
    public synchronized void incrementAsyncAddrLookupsCount() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "incrementAsyncAddrLookupsCount");

        enteringSetStatsChecking();

        // The next value is computed from the current field and then passed through
        // updateStatsAttribute like a plain set, so both paths store their result the same way.
        long count = incrementCounter(asyncAddrLookupsCount);
        asyncAddrLookupsCount = updateStatsAttribute(asyncAddrLookupsCount, count);
    }

    /**Set the value of the attribute AsyncLookupsInProgressCount

    @param value the value of the attribute
    */
    public synchronized void setAsyncLookupsInProgressCount(long value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setAsyncLookupsInProgressCount", new Long(value));

        enteringSetStatsChecking();

        asyncLookupsInProgressCount = updateStatsAttribute(asyncLookupsInProgressCount,
            value);
    }

    /**Increment the value of the attribute AsyncLookupsInProgressCount
    */
    public synchronized void incrementAsyncLookupsInProgressCount() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "incrementAsyncLookupsInProgressCount");

        enteringSetStatsChecking();

        long count = incrementCounter(asyncLookupsInProgressCount);
        asyncLookupsInProgressCount = updateStatsAttribute(asyncLookupsInProgressCount,
            count);
    }

    /**Decrement the value of the attribute AsyncLookupsInProgressCount
    */
    public synchronized void decrementAsyncLookupsInProgressCount() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "decrementAsyncLookupsInProgressCount");

        enteringSetStatsChecking();

        // Decrementing uses decrementCounter on the current value; the result still goes through
        // updateStatsAttribute before it is stored.
        long count = decrementCounter(asyncLookupsInProgressCount);
        asyncLookupsInProgressCount = updateStatsAttribute(asyncLookupsInProgressCount,
            count);
    }

    /**Set the value of the attribute AsyncNameLookupsCount

    @param value the value of the attribute
    */
    public synchronized void setAsyncNameLookupsCount(long value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setAsyncNameLookupsCount", new Long(value));

        enteringSetStatsChecking();

        asyncNameLookupsCount = updateStatsAttribute(asyncNameLookupsCount, value);
    }

    /**Increment the value of the attribute AsyncNameLookupsCount
    */
    public synchronized void incrementAsyncNameLookupsCount() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "incrementAsyncNameLookupsCount");

        enteringSetStatsChecking();

        long count = incrementCounter(asyncNameLookupsCount);
        asyncNameLookupsCount = updateStatsAttribute(asyncNameLookupsCount, count);
    }

    /**Set the value of the attribute CountCacheEntries

    @param value the value of the attribute
    */
    public synchronized void setCountCacheEntries(long value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setCountCacheEntries", new Long(value));

        enteringSetStatsChecking();

        // Here the raw value reaches the inherited entries count before updateStatsAttribute runs,
        // whereas increment and decrement pass the stored field after the update.
        setEntriesCount(value);
        countCacheEntries = updateStatsAttribute(countCacheEntries, value);

        // Keeps the maximum in step: with maxCacheEntries at 10, setting 12 stores 12 and then
        // calls setMaxCacheEntries(12); setting 8 leaves the maximum at 10.
        if (countCacheEntries > maxCacheEntries)
        {
            // This nested call re-enters the same monitor, which Java allows, and repeats the
            // logging and enteringSetStatsChecking for the maximum.
            setMaxCacheEntries(countCacheEntries);
        }
    }

    /**Increment the value of the attribute CountCacheEntries
    */
    public synchronized void incrementCountCacheEntries() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "incrementCountCacheEntries");

        enteringSetStatsChecking();

        long count = incrementCounter(countCacheEntries);
        countCacheEntries = updateStatsAttribute(countCacheEntries, count);
        // Mirrors the updated field into the inherited entries count so both views agree.
        setEntriesCount(countCacheEntries);

        if (countCacheEntries > maxCacheEntries)
        {
            setMaxCacheEntries(countCacheEntries);
        }
    }

    /**Decrement the value of the attribute CountCacheEntries
    */
    public synchronized void decrementCountCacheEntries() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "decrementCountCacheEntries");

        enteringSetStatsChecking();

        long count = decrementCounter(countCacheEntries);
        countCacheEntries = updateStatsAttribute(countCacheEntries, count);
        // Unlike the set and increment paths, no comparison with maxCacheEntries follows, so the
        // recorded peak stays as it was.
        setEntriesCount(countCacheEntries);
    }

    /**Set the value of the attribute FlagAsyncEnabled

    @param value the value of the attribute
    */
    public synchronized void setFlagAsyncEnabled(boolean value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setFlagAsyncEnabled", new Boolean(value));

        enteringSetStatsChecking();

        flagAsyncEnabled = updateStatsAttribute(flagAsyncEnabled, value);
    }

    /**Set the value of the attribute FlagCacheEnabled

    @param value the value of the attribute
    */
    public synchronized void setFlagCacheEnabled(boolean value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setFlagCacheEnabled", new Boolean(value));

        enteringSetStatsChecking();

        flagCacheEnabled = updateStatsAttribute(flagCacheEnabled, value);
    }

    /**Set the value of the attribute MaxCacheEntries

    @param value the value of the attribute
    */
    public synchronized void setMaxCacheEntries(long value) throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "setMaxCacheEntries", new Long(value));

        enteringSetStatsChecking();

        // Called directly or from the entry count methods; it stores whatever updateStatsAttribute
        // returns, without comparing against the current count.
        maxCacheEntries = updateStatsAttribute(maxCacheEntries, value);
    }

    public synchronized Map getStats() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
    {
        // Starts from the superclass map so inherited cache statistics are included, then adds
        // this class's seven attributes under the names resetSelectedStats recognises.
        stats = super.getStats();

        addCounterInMap(stats, "AsyncAddrLookupsCount", asyncAddrLookupsCount);
        addCounterInMap(stats, "AsyncLookupsInProgressCount", asyncLookupsInProgressCount);
        addCounterInMap(stats, "AsyncNameLookupsCount", asyncNameLookupsCount);
        addCounterInMap(stats, "CountCacheEntries", countCacheEntries);
        addBooleanInMap(stats, "FlagAsyncEnabled", flagAsyncEnabled);
        addBooleanInMap(stats, "FlagCacheEnabled", flagCacheEnabled);
        addCounterInMap(stats, "MaxCacheEntries", maxCacheEntries);

        return stats;
    }

    public synchronized int resetSelectedStats(String[] prop)
    {
        logger.entering("CMM_DnsCacheStatsInstrumImpl", "resetSelectedStats", prop);

        //Resetting all attributes defined in super class.
        super.resetSelectedStats(prop);

        // prop must not be null: its length is read here without a check.
        int len = prop.length;

        // Each requested name is offered to every attribute; initStatAtt gets the name, the
        // attribute's own name, its current value and a start value of -1L for counters or true
        // for flags, and its result replaces the field.
        for (int i = 0; i < len; i++)
        {
            asyncAddrLookupsCount = initStatAtt(prop[i], "AsyncAddrLookupsCount",
                        asyncAddrLookupsCount, -1L);

            asyncLookupsInProgressCount = initStatAtt(prop[i], "AsyncLookupsInProgressCount",
                        asyncLookupsInProgressCount, -1L);

            asyncNameLookupsCount = initStatAtt(prop[i], "AsyncNameLookupsCount",
                        asyncNameLookupsCount, -1L);

            countCacheEntries = initStatAtt(prop[i], "CountCacheEntries", countCacheEntries,
                        -1L);

            flagAsyncEnabled = initStatAtt(prop[i], "FlagAsyncEnabled", flagAsyncEnabled,
                        true);

            flagCacheEnabled = initStatAtt(prop[i], "FlagCacheEnabled", flagCacheEnabled,
                        true);

            maxCacheEntries = initStatAtt(prop[i], "MaxCacheEntries", maxCacheEntries,
                        -1L);
        }

        // Runs once after the loop, over the whole list, and the method then reports 0 whatever
        // was matched.
        checkAttList(prop);
        return 0;
    }
}
