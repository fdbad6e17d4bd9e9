/*
 * Settings of the application server's response policy.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ResponsePolicySetting interface in CMM
 */
public interface CMM_AS_ResponsePolicySetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ResponsePolicySetting";
}
