package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_SWRPoolSetting.
 */
public interface CMM_SWRPoolSettingInstrum extends CMM_SWRBufferSettingInstrum {
}
