/*
 * Settings of the application server's session properties.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_SessionPropertiesSetting interface in CMM
 */
public interface CMM_AS_SessionPropertiesSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_SessionPropertiesSetting";
}
