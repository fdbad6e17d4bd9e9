/*
 * A setting of a monitored element.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_SettingData;

/**
 * Represent the CMM_Setting interface in CMM
 */
public interface CMM_Setting extends CIM_SettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Setting";
}
