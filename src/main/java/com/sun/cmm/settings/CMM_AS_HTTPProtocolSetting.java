/*
 * Settings of the application server's HTTP protocol.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_HTTPProtocolSetting interface in CMM
 */
public interface CMM_AS_HTTPProtocolSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_HTTPProtocolSetting";
}
