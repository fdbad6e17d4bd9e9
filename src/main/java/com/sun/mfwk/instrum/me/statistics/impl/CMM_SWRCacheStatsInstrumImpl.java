/*
 * Extends the buffer statistics with cache statistics: hit and miss counts, read and write counts,
 * their rates, and creation and last-access times. Each setter or incrementer calls
 * enteringSetStatsChecking and then stores the result of updateStatsAttribute, so all changes take
 * the inherited update path. getStats builds on the buffer map, which itself builds on its own
 * superclass, so one map carries every level's entries. resetSelectedStats likewise resets upward
 * first, then the cache fields, then checks the names.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRCacheStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * CMM_SWRCacheStatsInstrumImpl implementation
 */
public class CMM_SWRCacheStatsInstrumImpl extends CMM_SWRBufferStatsInstrumImpl implements CMM_SWRCacheStatsInstrum {

    
    /**
     * This map field is separate from the superclass field of the same name; getStats fills it
     * with the map the superclass returns.
     */
    private Map stats = null;

    /**
     * The rates are floats while counts and times are longs, so the float overloads of
     * updateStatsAttribute, initStatAtt and addCounterInMap are used for the four rate fields.
     */
    private float cacheHitRate;
    private long cacheHits;
    private long cacheMisses;
    private long createTime;
    private long lastAccessTime;
    private float missRate;
    private float readRate;
    private long reads;
    private float writeRate;
    private long writes;

    private Logger logger = getLogger();

    /**
     * Because the superclass constructor already calls resetSelectedStats, which dispatches here,
     * the reset runs again from this constructor; any Exception from it is discarded.
     */
    public CMM_SWRCacheStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }


        /**
         * set the CacheHitRate to the specific float
         */
        public synchronized  void setCacheHitRate(final float value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setCacheHitRate", new Float(value));
            // The check runs before the field changes, so an exception from it leaves the rate
            // unchanged.
            enteringSetStatsChecking();
            this.cacheHitRate=updateStatsAttribute(this.cacheHitRate, value);
        }

        /**
         * set the CacheHits to the specific long
         */
        public synchronized  void setCacheHits(final long value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setCacheHits", new Long(value));
            enteringSetStatsChecking();
            this.cacheHits=updateStatsAttribute(this.cacheHits, value);
        }

        /**
         * increment the CacheHits
         */
        public synchronized  void incrementCacheHits() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","incrementCacheHits");
            enteringSetStatsChecking();
            // The increment is computed by incrementCounter and then passed through
            // updateStatsAttribute, the same path the setters use.
            this.cacheHits=updateStatsAttribute(this.cacheHits, incrementCounter(this.cacheHits));
        }

        /**
         * set the CacheMisses to the specific long
         */
        public synchronized  void setCacheMisses(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setCacheMisses", new Long(value));
            enteringSetStatsChecking();
            this.cacheMisses=updateStatsAttribute(this.cacheMisses, value);
        }

        /**
         * increment the CacheMisses
         */
        public synchronized  void incrementCacheMisses() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","incrementCacheMisses");
            enteringSetStatsChecking();
            // Misses are counted on their own; no rate is derived from hits and misses here, so
            // MissRate and CacheHitRate change only through their setters.
            this.cacheMisses=updateStatsAttribute(this.cacheMisses, incrementCounter(this.cacheMisses));
        }

        /**
         * set the CreateTime to the specific long
         */
        public synchronized  void setCreateTime(final long value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setCreateTime", new Long(value));
            enteringSetStatsChecking();
            this.createTime=updateStatsAttribute(this.createTime, value);
        }

        /**
         * set the LastAccessTime to the specific long
         */
        public synchronized  void setLastAccessTime(final long value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setLastAccessTime", new Long(value));
            enteringSetStatsChecking();
            // Times are taken as plain longs; no clock is read here, so callers supply both
            // creation and access times.
            this.lastAccessTime=updateStatsAttribute(this.lastAccessTime, value);
        }


        /**
         * set the MissRate to the specific float
         */
        public synchronized  void setMissRate(final float value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setMissRate", new Float(value));
            enteringSetStatsChecking();
            this.missRate=updateStatsAttribute(this.missRate, value);
        }

        /**
         * set the ReadRate to the specific float
         */
        public synchronized  void setReadRate(final float value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setReadRate", new Float(value));
            enteringSetStatsChecking();
            this.readRate=updateStatsAttribute(this.readRate, value);
        }

        /**
         * set the Reads to the specific long
         */
        public synchronized  void setReads(final long value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setReads", new Long(value));
            enteringSetStatsChecking();
            this.reads=updateStatsAttribute(this.reads, value);
        }

        /**
         * increment the Reads
         */
        public synchronized  void incrementReads() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","incrementReads");
            enteringSetStatsChecking();
            this.reads=updateStatsAttribute(this.reads, incrementCounter(this.reads));
        }

        /**
         * set the WriteRate to the specific float
         */
        public synchronized  void setWriteRate(final float value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setWriteRate", new Float(value));
            enteringSetStatsChecking();
            this.writeRate=updateStatsAttribute(this.writeRate, value);
        }

        /**
         * set the Writes to the specific long
         */
        public synchronized  void setWrites(final long value) throws MfManagedElementInstrumException { 
        logger.entering("CMM_SWRCacheStatsInstrumImpl","setWrites", new Long(value));
            enteringSetStatsChecking();
            this.writes=updateStatsAttribute(this.writes, value);
        }

        /**
         * increment the Writes
         */
        public synchronized  void incrementWrites() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","incrementWrites");
            enteringSetStatsChecking();
            this.writes=updateStatsAttribute(this.writes, incrementCounter(this.writes));
        }


    /**
     * get a Map representing the CMM_SWRCacheStatistics statistical attributes
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException  {

        // The superclass map already holds the buffer entries and their inherited entries; the ten
        // cache entries are added to it.
        this.stats = super.getStats();

            addCounterInMap(this.stats, "CacheHitRate", this.cacheHitRate);
            addCounterInMap(this.stats, "CacheHits", this.cacheHits);
            addCounterInMap(this.stats, "CacheMisses", this.cacheMisses);
            addCounterInMap(this.stats, "CreateTime", this.createTime);
            addCounterInMap(this.stats, "LastAccessTime", this.lastAccessTime);
            addCounterInMap(this.stats, "MissRate", this.missRate);
            addCounterInMap(this.stats, "ReadRate", this.readRate);
            addCounterInMap(this.stats, "Reads", this.reads);
            addCounterInMap(this.stats, "WriteRate", this.writeRate);
            addCounterInMap(this.stats, "Writes", this.writes);

        return this.stats;
    }

    /**
     * reset the selected statistics to their initial values, then check the
     * attribute list
     *
     * @param attNames the statistics names to reset. INIT_ALL means reset 
     * all the statistics
     */
    public synchronized int resetSelectedStats(final String[] attNames) {
        logger.entering("CMM_SWRCacheStatsInstrumImpl","resetSelectedStats", attNames);
        // The buffer and inherited fields are reset first; attNames must not be null, since the
        // loop reads its length.
        super.resetSelectedStats(attNames);

        // Each name in attNames is offered to all ten fields, with -1 as the reset value for longs
        // and floats alike.
        for (int i=0;i<attNames.length;i++){ 
            this.cacheHitRate=initStatAtt(attNames[i], "CacheHitRate", this.cacheHitRate, -1);
            this.cacheHits=initStatAtt(attNames[i], "CacheHits", this.cacheHits, -1);
            this.cacheMisses=initStatAtt(attNames[i], "CacheMisses", this.cacheMisses, -1);
            this.createTime=initStatAtt(attNames[i], "CreateTime", this.createTime, -1);
            this.lastAccessTime=initStatAtt(attNames[i], "LastAccessTime", this.lastAccessTime, -1);
            this.missRate=initStatAtt(attNames[i], "MissRate", this.missRate, -1);
            this.readRate=initStatAtt(attNames[i], "ReadRate", this.readRate, -1);
            this.reads=initStatAtt(attNames[i], "Reads", this.reads, -1);
            this.writeRate=initStatAtt(attNames[i], "WriteRate", this.writeRate, -1);
            this.writes=initStatAtt(attNames[i], "Writes", this.writes, -1);
        }

        // The list is checked after every level has reset; the method returns 0 in all cases.
        checkAttList(attNames);
        return 0;
    }

}
