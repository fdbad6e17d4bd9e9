package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessURIStats.
 */
public interface CMM_ServiceAccessURIStatsInstrum extends CMM_ServiceAccessPointStatsInstrum {
}
