package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_SoftwareResourceSetting.
 */
public interface CMM_SoftwareResourceSettingInstrum extends CIM_SettingDataInstrum {
}
