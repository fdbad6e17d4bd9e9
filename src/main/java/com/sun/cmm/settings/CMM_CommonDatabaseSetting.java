/*
 * Settings of a database.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_CommonDatabaseSetting interface in CMM
 */
public interface CMM_CommonDatabaseSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_CommonDatabaseSetting";
}
