/*
 * Settings of a JVM.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_JVMSetting interface in CMM
 */
public interface CMM_JVMSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_JVMSetting";
}
