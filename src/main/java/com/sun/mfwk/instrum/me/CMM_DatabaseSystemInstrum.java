package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_DatabaseSystem.
 */
public interface CMM_DatabaseSystemInstrum extends CMM_ApplicationSystemInstrum {
}
