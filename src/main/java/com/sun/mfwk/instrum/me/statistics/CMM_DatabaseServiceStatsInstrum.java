package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_DatabaseServiceStats.
 */
public interface CMM_DatabaseServiceStatsInstrum extends CIM_DatabaseServiceStatisticsInstrum {
}
