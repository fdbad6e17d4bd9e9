/*
 * Settings of the application server's IIOP listener.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_IIOPListenerSetting interface in CMM
 */
public interface CMM_AS_IIOPListenerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_IIOPListenerSetting";
}
