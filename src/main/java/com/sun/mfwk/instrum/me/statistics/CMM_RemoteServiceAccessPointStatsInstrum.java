package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_RemoteServiceAccessPointStats.
 */
public interface CMM_RemoteServiceAccessPointStatsInstrum extends CMM_ServiceAccessPointStatsInstrum {
}
