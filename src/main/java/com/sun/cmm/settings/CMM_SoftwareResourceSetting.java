/*
 * Settings of a software resource.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_SoftwareResourceSetting interface in CMM
 */
public interface CMM_SoftwareResourceSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SoftwareResourceSetting";
}
