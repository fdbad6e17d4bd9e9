/*
 * Settings of the application server's JMS resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JMSResourceSetting interface in CMM
 */
public interface CMM_AS_JMSResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JMSResourceSetting";
}
