/*
 * Settings of the application server's provider.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ProviderSetting interface in CMM
 */
public interface CMM_AS_ProviderSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ProviderSetting";
}
