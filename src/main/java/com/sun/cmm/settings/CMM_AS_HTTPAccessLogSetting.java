/*
 * Settings of the application server's HTTP access log.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_HTTPAccessLogSetting interface in CMM
 */
public interface CMM_AS_HTTPAccessLogSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_HTTPAccessLogSetting";
}
