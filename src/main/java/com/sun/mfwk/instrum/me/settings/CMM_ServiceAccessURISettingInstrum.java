package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessURISetting.
 */
public interface CMM_ServiceAccessURISettingInstrum extends CIM_SettingDataInstrum {
}
