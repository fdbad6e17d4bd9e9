package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_LogicalComponentStats.
 */
public interface CMM_LogicalComponentStatsInstrum extends CMM_StatisticInstrum {
}
