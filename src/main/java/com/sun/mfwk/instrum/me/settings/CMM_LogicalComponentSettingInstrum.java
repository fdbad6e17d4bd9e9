package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_LogicalComponentSetting.
 */
public interface CMM_LogicalComponentSettingInstrum extends CIM_SettingDataInstrum {
}
