package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_DatabaseResourceStats.
 */
public interface CMM_DatabaseResourceStatsInstrum extends CMM_StatisticInstrum {
}
