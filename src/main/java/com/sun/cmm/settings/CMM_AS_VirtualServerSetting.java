/*
 * Settings of the application server's virtual server.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_VirtualServerSetting interface in CMM
 */
public interface CMM_AS_VirtualServerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_VirtualServerSetting";
}
