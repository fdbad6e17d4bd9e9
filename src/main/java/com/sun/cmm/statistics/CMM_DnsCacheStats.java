/*
 * Statistics of a DNS cache.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_DnsCacheStats interface in CMM
 */
public interface CMM_DnsCacheStats extends CMM_SWRCacheStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DnsCacheStats";

    /**
     * Returns the Async Addr Lookups Count.
     */
    public long getAsyncAddrLookupsCount();

    /**
     * Returns the Async Lookups In Progress Count.
     */
    public long getAsyncLookupsInProgressCount();

    /**
     * Returns the Async Name Lookups Count.
     */
    public long getAsyncNameLookupsCount();

    /**
     * Returns the Count Cache Entries.
     */
    public long getCountCacheEntries();

    /**
     * Returns the Max Cache Entries.
     */
    public long getMaxCacheEntries();

    /**
     * Tells whether flag Async Enabled.
     */
    public boolean isFlagAsyncEnabled();

    /**
     * Tells whether flag Cache Enabled.
     */
    public boolean isFlagCacheEnabled();
}
