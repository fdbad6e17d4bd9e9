/*
 * Settings of the application server's JNDI resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JNDIResourceSetting interface in CMM
 */
public interface CMM_AS_JNDIResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JNDIResourceSetting";
}
