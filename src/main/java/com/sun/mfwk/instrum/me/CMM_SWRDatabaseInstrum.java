package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRDatabase.
 */
public interface CMM_SWRDatabaseInstrum extends CMM_SoftwareResourceInstrum {
}
