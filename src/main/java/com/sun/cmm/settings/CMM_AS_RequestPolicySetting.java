/*
 * Settings of the application server's request policy.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_RequestPolicySetting interface in CMM
 */
public interface CMM_AS_RequestPolicySetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_RequestPolicySetting";
}
