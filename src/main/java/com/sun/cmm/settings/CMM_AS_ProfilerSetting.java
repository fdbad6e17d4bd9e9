/*
 * Settings of the application server's profiler.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ProfilerSetting interface in CMM
 */
public interface CMM_AS_ProfilerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ProfilerSetting";
}
