/*
 * Statistics of a cache: hits, misses, reads and writes.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SWRCacheStats interface in CMM
 */
public interface CMM_SWRCacheStats extends CMM_SWRBufferStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRCacheStats";

    /**
     * Returns the Cache Hits.
     */
    public long getCacheHits();

    /**
     * Returns the Cache Misses.
     */
    public long getCacheMisses();

    /**
     * Returns the Create Time.
     */
    public long getCreateTime();

    /**
     * Returns the Last Access Time.
     */
    public long getLastAccessTime();

    /**
     * Returns the Reads.
     */
    public long getReads();

    /**
     * Returns the Writes.
     */
    public long getWrites();

    /**
     * Returns the Cache Hit Rate.
     */
    public float getCacheHitRate();

    /**
     * Returns the Miss Rate.
     */
    public float getMissRate();

    /**
     * Returns the Read Rate.
     */
    public float getReadRate();

    /**
     * Returns the Write Rate.
     */
    public float getWriteRate();
}
