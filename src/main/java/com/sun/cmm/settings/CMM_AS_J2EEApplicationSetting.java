/*
 * Settings of the application server's J2EE application.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_J2EEApplicationSetting interface in CMM
 */
public interface CMM_AS_J2EEApplicationSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_J2EEApplicationSetting";
}
