/*
 * Settings of the application server's IIOP service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_IIOPServiceSetting interface in CMM
 */
public interface CMM_AS_IIOPServiceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_IIOPServiceSetting";
}
