package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_J2eeResource.
 */
public interface CMM_J2eeResourceInstrum extends CIM_EnabledLogicalElementInstrum {
}
