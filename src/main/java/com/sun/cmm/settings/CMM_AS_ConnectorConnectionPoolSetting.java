/*
 * Settings of the application server's connector connection pool.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_ConnectorConnectionPoolSetting interface in CMM
 */
public interface CMM_AS_ConnectorConnectionPoolSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_ConnectorConnectionPoolSetting";
}
