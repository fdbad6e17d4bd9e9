package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ConnectionQueue.
 */
public interface CMM_ConnectionQueueInstrum extends CMM_SoftwareResourceInstrum {
}
