/*
 * Settings of a connection pool.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_ConnectionPoolSetting interface in CMM
 */
public interface CMM_ConnectionPoolSetting extends CMM_SWRPoolSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionPoolSetting";
}
