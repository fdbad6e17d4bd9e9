package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRBuffer.
 */
public interface CMM_SWRBufferInstrum extends CMM_SoftwareResourceInstrum {
}
