/*
 * Adds a write-only deployed-module count, passed as an int, to the application-system association
 * counters it inherits.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_CacaoApplicationSystemStats.
 */
public interface CMM_CacaoApplicationSystemStatsInstrum extends CMM_ApplicationSystemStatsInstrum {

    public void setDeployedModuleCount(int value) throws MfManagedElementInstrumException;
}
