/*
 * Adds an instance death count to CMM_StatisticInstrum that can be overwritten with a long or
 * stepped with no argument.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ApplicationSystemWatchdogStats.
 */
public interface CMM_ApplicationSystemWatchdogStatsInstrum extends CMM_StatisticInstrum {

    public void setInstanceDeathCount(long value) throws MfManagedElementInstrumException;

    public void incrementInstanceDeathCount() throws MfManagedElementInstrumException;
}
