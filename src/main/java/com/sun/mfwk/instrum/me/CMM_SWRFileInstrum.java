package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRFile.
 */
public interface CMM_SWRFileInstrum extends CMM_SoftwareResourceInstrum {
}
