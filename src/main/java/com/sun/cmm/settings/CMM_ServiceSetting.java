/*
 * Settings of a service.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_ServiceSetting interface in CMM
 */
public interface CMM_ServiceSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceSetting";
}
