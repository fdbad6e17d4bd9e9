package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRRemoteInterface.
 */
public interface CMM_SWRRemoteInterfaceInstrum extends CMM_SoftwareResourceInstrum {
}
