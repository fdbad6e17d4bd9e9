package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_LinuxProcess.
 */
public interface CMM_LinuxProcessInstrum extends CMM_UnixProcessInstrum {
}
