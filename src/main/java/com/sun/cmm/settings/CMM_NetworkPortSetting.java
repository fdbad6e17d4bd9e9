/*
 * Settings of a network port.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_NetworkPortSetting interface in CMM
 */
public interface CMM_NetworkPortSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_NetworkPortSetting";
}
