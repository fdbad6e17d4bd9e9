/*
 * Settings of an application system: its configuration directory, directory name and URL.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_ApplicationSystemSetting interface in CMM
 */
public interface CMM_ApplicationSystemSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemSetting";

    /**
     * Returns the Configuration Directory.
     */
    public String getConfigurationDirectory();

    /**
     * Returns the Directory Name.
     */
    public String getDirectoryName();

    /**
     * Returns the URL.
     */
    public String getURL();
}
