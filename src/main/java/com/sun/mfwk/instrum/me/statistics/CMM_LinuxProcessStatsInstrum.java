package com.sun.mfwk.instrum.me.statistics;

/**
 * Instrumentation interface for the CMM class : CMM_LinuxProcessStats.
 */
public interface CMM_LinuxProcessStatsInstrum extends CMM_UnixProcessStatsInstrum {
}
