/*
 * Settings of a J2EE server.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_J2eeServerSetting interface in CMM
 */
public interface CMM_J2eeServerSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeServerSetting";
}
