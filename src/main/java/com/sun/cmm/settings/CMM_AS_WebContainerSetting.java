/*
 * Settings of the application server's web container.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_WebContainerSetting interface in CMM
 */
public interface CMM_AS_WebContainerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_WebContainerSetting";
}
