/*
 * Settings of the application server's session.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_SessionSetting interface in CMM
 */
public interface CMM_AS_SessionSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_SessionSetting";
}
