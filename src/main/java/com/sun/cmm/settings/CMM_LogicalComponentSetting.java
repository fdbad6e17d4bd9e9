/*
 * Settings of a logical component.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_LogicalComponentSetting interface in CMM
 */
public interface CMM_LogicalComponentSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LogicalComponentSetting";
}
