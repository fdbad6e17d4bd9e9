/*
 * Settings of the servlet cache of a web server.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_WSServletCacheSetting interface in CMM
 */
public interface CMM_WSServletCacheSetting extends CMM_SWRBufferSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSServletCacheSetting";

    /**
     * Returns the Segment Size.
     */
    public int getSegmentSize();

    /**
     * Returns the Threshold.
     */
    public int getThreshold();
}
