package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_FileCache.
 */
public interface CMM_FileCacheInstrum extends CMM_SoftwareResourceInstrum {
}
