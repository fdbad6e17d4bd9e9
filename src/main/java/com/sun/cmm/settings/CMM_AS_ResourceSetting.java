/*
 * Settings of the application server's resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ResourceSetting interface in CMM
 */
public interface CMM_AS_ResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ResourceSetting";
}
