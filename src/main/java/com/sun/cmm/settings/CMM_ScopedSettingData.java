/*
 * A setting that is scoped to a monitored element.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_ScopedSettingData interface in CMM
 */
public interface CMM_ScopedSettingData extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ScopedSettingData";
}
