/*
 * Settings of the application server's SSL.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_SSLSetting interface in CMM
 */
public interface CMM_AS_SSLSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_SSLSetting";
}
