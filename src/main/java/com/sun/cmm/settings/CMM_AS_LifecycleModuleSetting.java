/*
 * Settings of the application server's lifecycle module.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_LifecycleModuleSetting interface in CMM
 */
public interface CMM_AS_LifecycleModuleSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_LifecycleModuleSetting";
}
