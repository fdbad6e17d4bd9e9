/*
 * Settings of the application server's request processing.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_RequestProcessingSetting interface in CMM
 */
public interface CMM_AS_RequestProcessingSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_RequestProcessingSetting";
}
