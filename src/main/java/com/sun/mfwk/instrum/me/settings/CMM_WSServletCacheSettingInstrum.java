/*
 * Adds int segment size and threshold setters to the buffer limits inherited through
 * CMM_SWRCacheSettingInstrum.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WSServletCacheSetting.
 */
public interface CMM_WSServletCacheSettingInstrum extends CMM_SWRCacheSettingInstrum {

    public void setSegmentSize(int value) throws MfManagedElementInstrumException;

    public void setThreshold(int value) throws MfManagedElementInstrumException;
}
