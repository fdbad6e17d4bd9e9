/*
 * Settings of a queue.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_SWRQueueSetting interface in CMM
 */
public interface CMM_SWRQueueSetting extends CMM_SWRBufferSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRQueueSetting";
}
