package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_DnsCache.
 */
public interface CMM_DnsCacheInstrum extends CMM_SoftwareResourceInstrum {
}
