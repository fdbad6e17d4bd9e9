/*
 * Settings of the application server's module.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ModuleSetting interface in CMM
 */
public interface CMM_AS_ModuleSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ModuleSetting";
}
