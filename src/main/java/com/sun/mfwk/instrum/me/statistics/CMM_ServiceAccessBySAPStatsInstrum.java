package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessBySAPStats.
 */
public interface CMM_ServiceAccessBySAPStatsInstrum extends CMM_StatisticInstrum {
}
