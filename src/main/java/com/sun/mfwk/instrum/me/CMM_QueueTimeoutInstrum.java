package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_QueueTimeout.
 */
public interface CMM_QueueTimeoutInstrum extends CMM_SoftwareResourceInstrum {
}
