/*
 * Settings of a messaging server channel.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_MSChannelSetting interface in CMM
 */
public interface CMM_MSChannelSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MSChannelSetting";
}
