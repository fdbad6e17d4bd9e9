/*
 * Settings of a virtual server: its hosts, interfaces and mode.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_VirtualServerSetting interface in CMM
 */
public interface CMM_VirtualServerSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_VirtualServerSetting";

    /**
     * Returns the Hosts.
     */
    public String getHosts();

    /**
     * Returns the Interfaces.
     */
    public String getInterfaces();

    /**
     * Returns the Mode.
     */
    public String getMode();
}
