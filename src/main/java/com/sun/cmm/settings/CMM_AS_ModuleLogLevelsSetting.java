/*
 * Settings of the application server's module log levels.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ModuleLogLevelsSetting interface in CMM
 */
public interface CMM_AS_ModuleLogLevelsSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ModuleLogLevelsSetting";
}
