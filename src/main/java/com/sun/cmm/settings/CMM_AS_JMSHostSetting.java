/*
 * Settings of the application server's JMS host.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JMSHostSetting interface in CMM
 */
public interface CMM_AS_JMSHostSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JMSHostSetting";
}
