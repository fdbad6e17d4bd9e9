package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2605ApplicationSystemSetting.
 */
public interface CMM_RFC2605ApplicationSystemSettingInstrum extends CIM_SettingDataInstrum {
}
