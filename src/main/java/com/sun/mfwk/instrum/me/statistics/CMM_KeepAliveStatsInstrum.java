package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_KeepAliveStats.
 */
public interface CMM_KeepAliveStatsInstrum extends CMM_QueueTimeoutStatsInstrum {
}
