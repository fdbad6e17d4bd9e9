/*
 * Settings of the application server's web module.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_WebModuleSetting interface in CMM
 */
public interface CMM_AS_WebModuleSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_WebModuleSetting";
}
