package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_StatisticalRuntimeOverview.
 */
public interface CMM_StatisticalRuntimeOverviewInstrum extends CIM_StatisticalRuntimeOverviewInstrum {
}
