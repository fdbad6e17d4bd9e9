/*
 * Settings of an Ethernet port of a Windows host.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_WindowsEthernetPortSetting interface in CMM
 */
public interface CMM_WindowsEthernetPortSetting extends CMM_EthernetPortSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsEthernetPortSetting";
}
