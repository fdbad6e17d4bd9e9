package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ThreadPool.
 */
public interface CMM_ThreadPoolInstrum extends CMM_SoftwareResourceInstrum {
}
