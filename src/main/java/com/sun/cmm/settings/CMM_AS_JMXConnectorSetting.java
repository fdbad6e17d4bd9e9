/*
 * Settings of the application server's JMX connector.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JMXConnectorSetting interface in CMM
 */
public interface CMM_AS_JMXConnectorSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JMXConnectorSetting";
}
