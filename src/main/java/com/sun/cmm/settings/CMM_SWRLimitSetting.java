/*
 * Settings of a software resource: its limits.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_SWRLimitSetting interface in CMM
 */
public interface CMM_SWRLimitSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRLimitSetting";
}
