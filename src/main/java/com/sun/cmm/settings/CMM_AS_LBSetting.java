/*
 * Settings of the application server's load balancer.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_LBSetting interface in CMM
 */
public interface CMM_AS_LBSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_LBSetting";
}
