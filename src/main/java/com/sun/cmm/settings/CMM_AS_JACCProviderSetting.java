/*
 * Settings of the application server's JACC provider.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JACCProviderSetting interface in CMM
 */
public interface CMM_AS_JACCProviderSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JACCProviderSetting";
}
