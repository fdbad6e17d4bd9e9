package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_SWRAllocationStats.
 */
public interface CMM_SWRAllocationStatsInstrum extends CMM_SWRLimitStatsInstrum {
}
