/*
 * Settings of the application server's session store properties.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_StorePropertiesSetting interface in CMM
 */
public interface CMM_AS_StorePropertiesSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_StorePropertiesSetting";
}
