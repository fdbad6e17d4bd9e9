package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_HPUXProcess.
 */
public interface CMM_HPUXProcessInstrum extends CMM_UnixProcessInstrum {
}
