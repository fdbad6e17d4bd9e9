/*
 * Settings of the application server's web container availability.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_WebContainerAvailabilitySetting interface in CMM
 */
public interface CMM_AS_WebContainerAvailabilitySetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_WebContainerAvailabilitySetting";
}
