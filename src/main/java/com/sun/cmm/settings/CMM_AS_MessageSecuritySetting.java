/*
 * Settings of the application server's message security.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_MessageSecuritySetting interface in CMM
 */
public interface CMM_AS_MessageSecuritySetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_MessageSecuritySetting";
}
