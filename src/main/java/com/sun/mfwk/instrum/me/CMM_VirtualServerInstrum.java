package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_VirtualServer.
 */
public interface CMM_VirtualServerInstrum extends CMM_LogicalComponentInstrum {
}
