package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2788ApplicationSystemSetting.
 */
public interface CMM_RFC2788ApplicationSystemSettingInstrum extends CIM_SettingDataInstrum {
}
