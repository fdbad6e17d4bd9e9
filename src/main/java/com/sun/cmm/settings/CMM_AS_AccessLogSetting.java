/*
 * Settings of the application server's access log.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_AccessLogSetting interface in CMM
 */
public interface CMM_AS_AccessLogSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_AccessLogSetting";
}
