/*
 * Settings of the application server's session manager.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_SessionManagerSetting interface in CMM
 */
public interface CMM_AS_SessionManagerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_SessionManagerSetting";
}
