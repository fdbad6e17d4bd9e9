package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_DBCacheStats.
 */
public interface CMM_DBCacheStatsInstrum extends CMM_StatisticInstrum {
}
