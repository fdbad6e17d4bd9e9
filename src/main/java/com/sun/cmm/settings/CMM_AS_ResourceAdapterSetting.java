/*
 * Settings of the application server's resource adapter.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ResourceAdapterSetting interface in CMM
 */
public interface CMM_AS_ResourceAdapterSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ResourceAdapterSetting";
}
