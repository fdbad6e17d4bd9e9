package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SessionPool.
 */
public interface CMM_SessionPoolInstrum extends CMM_SoftwareResourceInstrum {
}
