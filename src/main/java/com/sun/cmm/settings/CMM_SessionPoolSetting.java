/*
 * Settings of a session pool.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_SessionPoolSetting interface in CMM
 */
public interface CMM_SessionPoolSetting extends CMM_SWRPoolSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SessionPoolSetting";
}
