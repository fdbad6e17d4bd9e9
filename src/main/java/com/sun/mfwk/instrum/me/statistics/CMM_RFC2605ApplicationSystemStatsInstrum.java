/*
 * Declares setters for application-system counters: cache entries and hits, copy and master
 * entries, and slave hits. All take long and only setters are declared, so each call passes the
 * full current value rather than a delta.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2605ApplicationSystemStats.
 */
public interface CMM_RFC2605ApplicationSystemStatsInstrum extends CMM_StatisticInstrum {

    public void setCacheEntries(long value) throws MfManagedElementInstrumException;

    public void setCacheHitsCount(long value) throws MfManagedElementInstrumException;

    public void setCopyEntries(long value) throws MfManagedElementInstrumException;

    public void setMasterEntries(long value) throws MfManagedElementInstrumException;

    public void setSlaveHitsCount(long value) throws MfManagedElementInstrumException;
}
