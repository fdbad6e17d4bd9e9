/*
 * Settings of a keep-alive queue.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_KeepAliveSetting interface in CMM
 */
public interface CMM_KeepAliveSetting extends CMM_QueueTimeoutSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_KeepAliveSetting";
}
