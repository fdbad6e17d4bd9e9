/*
 * Declares DNS-cache statistics on top of CMM_SWRCacheStatsInstrum. Lookup counters pair a setter
 * with an argument-free increment. In-progress lookups and cache entries can also be decremented.
 * The two boolean flags and the maximum entry count are set-only.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_DnsCacheStats.
 */
public interface CMM_DnsCacheStatsInstrum extends CMM_SWRCacheStatsInstrum {

    public void setAsyncAddrLookupsCount(long value) throws MfManagedElementInstrumException;

    public void incrementAsyncAddrLookupsCount() throws MfManagedElementInstrumException;

    public void setAsyncLookupsInProgressCount(long value) throws MfManagedElementInstrumException;

    /**
     * Of the async counters only this one has a decrement, so it is the one that can fall as well
     * as rise.
     */
    public void incrementAsyncLookupsInProgressCount() throws MfManagedElementInstrumException;

    public void decrementAsyncLookupsInProgressCount() throws MfManagedElementInstrumException;

    public void setAsyncNameLookupsCount(long value) throws MfManagedElementInstrumException;

    public void incrementAsyncNameLookupsCount() throws MfManagedElementInstrumException;

    public void setCountCacheEntries(long value) throws MfManagedElementInstrumException;

    public void incrementCountCacheEntries() throws MfManagedElementInstrumException;

    public void decrementCountCacheEntries() throws MfManagedElementInstrumException;

    /**
     * Flags take plain booleans and have no toggle form.
     */
    public void setFlagAsyncEnabled(boolean value) throws MfManagedElementInstrumException;

    public void setFlagCacheEnabled(boolean value) throws MfManagedElementInstrumException;

    public void setMaxCacheEntries(long value) throws MfManagedElementInstrumException;
}
