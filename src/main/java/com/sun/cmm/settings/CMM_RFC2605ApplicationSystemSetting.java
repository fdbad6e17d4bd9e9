/*
 * Settings of a directory server application system, as RFC 2605 describes them.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_RFC2605ApplicationSystemSetting interface in CMM
 */
public interface CMM_RFC2605ApplicationSystemSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2605ApplicationSystemSetting";
}
