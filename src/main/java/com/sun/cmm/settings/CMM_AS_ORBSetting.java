/*
 * Settings of the application server's ORB.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ORBSetting interface in CMM
 */
public interface CMM_AS_ORBSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ORBSetting";
}
