package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceSetting.
 */
public interface CMM_ServiceSettingInstrum extends CIM_SettingDataInstrum {
}
