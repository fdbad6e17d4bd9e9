/*
 * Declares file-cache statistics on top of CMM_SWRCacheStatsInstrum. Hit, miss, page and entry
 * counters pair an absolute setter with an argument-free increment. Entries, open entries, info
 * hits and the heap and mmap cache sizes also have a decrement. The map count uses add and
 * substract with an int argument. Limits, page size, maximum age, file name and the enabled flag
 * are set-only.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_FileCacheStats.
 */
public interface CMM_FileCacheStatsInstrum extends CMM_SWRCacheStatsInstrum {

    public void setCountContentHits(long value) throws MfManagedElementInstrumException;

    public void incrementCountContentHits() throws MfManagedElementInstrumException;

    public void setCountContentMisses(long value) throws MfManagedElementInstrumException;

    public void incrementCountContentMisses() throws MfManagedElementInstrumException;

    public void setCountEntries(long value) throws MfManagedElementInstrumException;

    public void incrementCountEntries() throws MfManagedElementInstrumException;

    public void decrementCountEntries() throws MfManagedElementInstrumException;

    public void setCountInfoHits(long value) throws MfManagedElementInstrumException;

    public void incrementCountInfoHits() throws MfManagedElementInstrumException;

    /**
     * Info hits have a decrement, while content hits, content misses and info misses do not.
     */
    public void decrementCountInfoHits() throws MfManagedElementInstrumException;

    public void setCountInfoMisses(long value) throws MfManagedElementInstrumException;

    public void incrementCountInfoMisses() throws MfManagedElementInstrumException;

    public void setCountOpenEntries(long value) throws MfManagedElementInstrumException;

    public void incrementCountOpenEntries() throws MfManagedElementInstrumException;

    public void decrementCountOpenEntries() throws MfManagedElementInstrumException;

    public void setFileName(String name) throws MfManagedElementInstrumException;

    public void setFlagEnabled(boolean enabled) throws MfManagedElementInstrumException;

    /**
     * Map is the only attribute here changed by an int argument rather than stepped: setMap
     * overwrites, while addMap and substractMap each take an amount.
     */
    public void setMap(int value) throws MfManagedElementInstrumException;

    public void addMap(int value) throws MfManagedElementInstrumException;

    public void substractMap(int value) throws MfManagedElementInstrumException;

    /**
     * Page counters are int while entry and cache-size counters are long, so an int counter past
     * 2147483647 must be narrowed by the caller.
     */
    public void setPageCreate(int value) throws MfManagedElementInstrumException;

    public void incrementPageCreate() throws MfManagedElementInstrumException;

    public void setPageIn(int value) throws MfManagedElementInstrumException;

    public void incrementPageIn() throws MfManagedElementInstrumException;

    public void setPageOut(int value) throws MfManagedElementInstrumException;

    public void incrementPageOut() throws MfManagedElementInstrumException;

    public void setPageSize(int value) throws MfManagedElementInstrumException;

    public void setSecondsMaxAge(long value) throws MfManagedElementInstrumException;

    /**
     * Heap and mmap cache sizes are long and can be stepped up or down with no argument; their
     * limits are set separately through setMaxHeapCacheSize and setMaxMmapCacheSize.
     */
    public void setSizeHeapCache(long value) throws MfManagedElementInstrumException;

    public void incrementSizeHeapCache() throws MfManagedElementInstrumException;

    public void decrementSizeHeapCache() throws MfManagedElementInstrumException;

    public void setSizeMmapCache(long value) throws MfManagedElementInstrumException;

    public void incrementSizeMmapCache() throws MfManagedElementInstrumException;

    public void decrementSizeMmapCache() throws MfManagedElementInstrumException;

    /**
     * Limits are passed as given; nothing in this interface ties an entry count to its maximum.
     */
    public void setMaxEntries(long value) throws MfManagedElementInstrumException;

    public void setMaxHeapCacheSize(long value) throws MfManagedElementInstrumException;

    public void setMaxMmapCacheSize(long value) throws MfManagedElementInstrumException;

    public void setMaxOpenEntries(long value) throws MfManagedElementInstrumException;
}
