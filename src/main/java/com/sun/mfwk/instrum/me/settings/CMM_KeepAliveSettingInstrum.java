package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_KeepAliveSetting.
 */
public interface CMM_KeepAliveSettingInstrum extends CMM_QueueTimeoutSettingInstrum {
}
