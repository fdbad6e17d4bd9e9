/*
 * Extends the buffer operations with cache figures. Hits, misses, reads and writes each have a
 * setter and a no-argument increment. The rates and the creation and last-access times are only
 * set outright.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRCacheStats.
 */
public interface CMM_SWRCacheStatsInstrum extends CMM_SWRBufferStatsInstrum {

    /**
     * Rates take float while the counts take long. The signature does not fix whether a rate is a
     * fraction or a percentage, so 90 hits in 100 reads could arrive as 0.9f or 90f.
     */
    public void setCacheHitRate(float value) throws MfManagedElementInstrumException;

    public void setCacheHits(long value) throws MfManagedElementInstrumException;

    public void incrementCacheHits() throws MfManagedElementInstrumException;

    public void setCacheMisses(long value) throws MfManagedElementInstrumException;

    public void incrementCacheMisses() throws MfManagedElementInstrumException;

    /**
     * Create and last-access times are long values rather than Date objects, so the caller decides
     * how a time is encoded.
     */
    public void setCreateTime(long value) throws MfManagedElementInstrumException;

    public void setLastAccessTime(long value) throws MfManagedElementInstrumException;

    public void setMissRate(float value) throws MfManagedElementInstrumException;

    public void setReadRate(float value) throws MfManagedElementInstrumException;

    public void setReads(long value) throws MfManagedElementInstrumException;

    public void incrementReads() throws MfManagedElementInstrumException;

    public void setWriteRate(float value) throws MfManagedElementInstrumException;

    public void setWrites(long value) throws MfManagedElementInstrumException;

    public void incrementWrites() throws MfManagedElementInstrumException;
}
