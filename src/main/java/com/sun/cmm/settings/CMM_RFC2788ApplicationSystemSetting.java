/*
 * Settings of an application system, as RFC 2788 describes them.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_RFC2788ApplicationSystemSetting interface in CMM
 */
public interface CMM_RFC2788ApplicationSystemSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2788ApplicationSystemSetting";
}
