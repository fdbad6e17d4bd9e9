package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_CommonDatabaseSetting.
 */
public interface CMM_CommonDatabaseSettingInstrum extends CIM_SettingDataInstrum {
}
