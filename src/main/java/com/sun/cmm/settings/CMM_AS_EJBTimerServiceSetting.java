/*
 * Settings of the application server's EJB timer service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_EJBTimerServiceSetting interface in CMM
 */
public interface CMM_AS_EJBTimerServiceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_EJBTimerServiceSetting";
}
