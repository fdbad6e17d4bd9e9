/*
 * Settings of a queue with a timeout.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_QueueTimeoutSetting interface in CMM
 */
public interface CMM_QueueTimeoutSetting extends CMM_SWRQueueSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_QueueTimeoutSetting";
}
