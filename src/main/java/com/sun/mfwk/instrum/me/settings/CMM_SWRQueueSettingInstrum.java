package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_SWRQueueSetting.
 */
public interface CMM_SWRQueueSettingInstrum extends CMM_SWRBufferSettingInstrum {
}
