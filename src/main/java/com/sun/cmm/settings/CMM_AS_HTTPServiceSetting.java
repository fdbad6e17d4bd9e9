/*
 * Settings of the application server's HTTP service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_HTTPServiceSetting interface in CMM
 */
public interface CMM_AS_HTTPServiceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_HTTPServiceSetting";
}
