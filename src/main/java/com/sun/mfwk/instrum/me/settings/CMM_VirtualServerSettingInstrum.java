package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_VirtualServerSetting.
 */
public interface CMM_VirtualServerSettingInstrum extends CIM_SettingDataInstrum {
}
