/*
 * Settings of the application server's HTTP listener.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_HTTPListenerSetting interface in CMM
 */
public interface CMM_AS_HTTPListenerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_HTTPListenerSetting";
}
