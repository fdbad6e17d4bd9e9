package com.sun.mfwk.instrum.me.settings;

/**
 * Instrumentation interface for the CMM class : CMM_SWRCacheSetting.
 */
public interface CMM_SWRCacheSettingInstrum extends CMM_SWRBufferSettingInstrum {
}
