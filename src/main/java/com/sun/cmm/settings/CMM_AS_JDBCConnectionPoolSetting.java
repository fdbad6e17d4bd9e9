/*
 * Settings of the application server's JDBC connection pool.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_JDBCConnectionPoolSetting interface in CMM
 */
public interface CMM_AS_JDBCConnectionPoolSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_JDBCConnectionPoolSetting";
}
