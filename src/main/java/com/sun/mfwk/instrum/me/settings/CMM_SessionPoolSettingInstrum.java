package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_SessionPoolSetting.
 */
public interface CMM_SessionPoolSettingInstrum extends CMM_SWRPoolSettingInstrum {
}
