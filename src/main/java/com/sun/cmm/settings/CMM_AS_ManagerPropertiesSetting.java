/*
 * Settings of the application server's session manager properties.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ManagerPropertiesSetting interface in CMM
 */
public interface CMM_AS_ManagerPropertiesSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ManagerPropertiesSetting";
}
