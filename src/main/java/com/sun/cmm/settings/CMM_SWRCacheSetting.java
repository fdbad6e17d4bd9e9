/*
 * Settings of a cache.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_SWRCacheSetting interface in CMM
 */
public interface CMM_SWRCacheSetting extends CMM_SWRBufferSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRCacheSetting";
}
