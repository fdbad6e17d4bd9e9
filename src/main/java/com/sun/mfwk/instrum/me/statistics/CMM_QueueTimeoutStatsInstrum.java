package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_QueueTimeoutStats.
 */
public interface CMM_QueueTimeoutStatsInstrum extends CMM_SWRQueueStatsInstrum {
}
