/*
 * Statistics of a file cache.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_FileCacheStats interface in CMM
 */
public interface CMM_FileCacheStats extends CMM_SWRCacheStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_FileCacheStats";

    /**
     * Returns the Count Content Hits.
     */
    public long getCountContentHits();

    /**
     * Returns the Count Content Misses.
     */
    public long getCountContentMisses();

    /**
     * Returns the Count Entries.
     */
    public long getCountEntries();

    /**
     * Returns the Count Hits.
     */
    public long getCountHits();

    /**
     * Returns the Count Info Hits.
     */
    public long getCountInfoHits();

    /**
     * Returns the Count Info Misses.
     */
    public long getCountInfoMisses();

    /**
     * Returns the Count Misses.
     */
    public long getCountMisses();

    /**
     * Returns the Count Open Entries.
     */
    public long getCountOpenEntries();

    /**
     * Returns the Max Entries.
     */
    public long getMaxEntries();

    /**
     * Returns the Max Heap Cache Size.
     */
    public long getMaxHeapCacheSize();

    /**
     * Returns the Max Mmap Cache Size.
     */
    public long getMaxMmapCacheSize();

    /**
     * Returns the Max Open Entries.
     */
    public long getMaxOpenEntries();

    /**
     * Returns the Seconds Max Age.
     */
    public long getSecondsMaxAge();

    /**
     * Returns the Size Heap Cache.
     */
    public long getSizeHeapCache();

    /**
     * Returns the Size Mmap Cache.
     */
    public long getSizeMmapCache();

    /**
     * Returns the File Name.
     */
    public String getFileName();

    /**
     * Tells whether flag Enabled.
     */
    public boolean isFlagEnabled();

    /**
     * Returns the Map.
     */
    public int getMap();

    /**
     * Returns the Page Create.
     */
    public int getPageCreate();

    /**
     * Returns the Page In.
     */
    public int getPageIn();

    /**
     * Returns the Page Out.
     */
    public int getPageOut();

    /**
     * Returns the Page Size.
     */
    public int getPageSize();
}
