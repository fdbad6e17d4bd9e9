package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CIM_SettingData.
 */
public interface CIM_SettingDataInstrum extends CIM_ManagedElementInstrum {
}
