package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_ConnectionPool.
 */
public interface CMM_ConnectionPoolInstrum extends CMM_SoftwareResourceInstrum {
}
