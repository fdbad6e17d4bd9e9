package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRQueue.
 */
public interface CMM_SWRQueueInstrum extends CMM_SoftwareResourceInstrum {
}
