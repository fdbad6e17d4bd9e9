package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_SWRCache.
 */
public interface CMM_SWRCacheInstrum extends CMM_SoftwareResourceInstrum {
}
