package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_QueueTimeoutSetting.
 */
public interface CMM_QueueTimeoutSettingInstrum extends CMM_SWRQueueSettingInstrum {
}
