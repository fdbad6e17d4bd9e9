package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_CommonDatabaseStats.
 */
public interface CMM_CommonDatabaseStatsInstrum extends CMM_StatisticInstrum {
}
