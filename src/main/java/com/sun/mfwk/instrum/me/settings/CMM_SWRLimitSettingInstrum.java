package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_SWRLimitSetting.
 */
public interface CMM_SWRLimitSettingInstrum extends CIM_SettingDataInstrum {
}
