/*
 * Declares RFC 2605 directory application counters: copy, cache and master entry counts in the
 * data information base, and the number of operations resolved from local cache or from slave
 * copies. All five are long counts exposed through read-only getters.
 */
package com.sun.cmm.statistics;

/**
 * Represents Application System statistics from RFC 2605.
 */
public interface CMM_RFC2605ApplicationSystemStats extends CMM_Statistic {

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this string.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2605ApplicationSystemStats";

    /**
     * Returns the number of copy type entries in the data information base.
     *
     * @return number of copy type entries in the data information base.
     */
    public long getCopyEntries();

    /**
     * Returns the number of cache type entries in the data information base.
     *
     * @return number of cache type entries in the data information base.
     */
    public long getCacheEntries();

    /**
     * Returns the number of directory operation requests which were resolved using locally cached copies.
     *
     * @return number of directory operation requests locally resolved 
     */
    public long getCacheHitsCount();

    /**
     * Returns the number of directory operation requests which were resolved using slave copies.
     *
     * @return number of directory operation requests resolved using slave copies.
     */
    public long getSlaveHitsCount();

    /**
     * Returns the number of master type entries in the data information base.
     *
     * @return number of master entries in the data information base.
     */
    public long getMasterEntries();

}
