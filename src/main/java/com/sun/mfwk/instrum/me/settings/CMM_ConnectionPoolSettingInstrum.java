package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_ConnectionPoolSetting.
 */
public interface CMM_ConnectionPoolSettingInstrum extends CMM_SWRPoolSettingInstrum {
}
