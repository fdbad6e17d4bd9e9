/*
 * Settings of an Ethernet port.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_EthernetPortSetting interface in CMM
 */
public interface CMM_EthernetPortSetting extends CMM_NetworkPortSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_EthernetPortSetting";
}
