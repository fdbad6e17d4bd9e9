package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRProtocolEndPoint.
 */
public interface CMM_SWRProtocolEndPointInstrum extends CMM_SoftwareResourceInstrum {
}
