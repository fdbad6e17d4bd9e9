/*
 * Settings of the application server's log service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_LogServiceSetting interface in CMM
 */
public interface CMM_AS_LogServiceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_LogServiceSetting";
}
