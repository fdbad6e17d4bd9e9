/*
 * Settings of the application server's JDBC resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JDBCResourceSetting interface in CMM
 */
public interface CMM_AS_JDBCResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JDBCResourceSetting";
}
