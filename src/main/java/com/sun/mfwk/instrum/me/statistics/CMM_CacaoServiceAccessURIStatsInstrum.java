/*
 * Adds a write-only authentication-failure count, passed as an int, to
 * CMM_ServiceAccessURIStatsInstrum.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_CacaoServiceAccessURIStats.
 */
public interface CMM_CacaoServiceAccessURIStatsInstrum extends CMM_ServiceAccessURIStatsInstrum {

    public void setAuthenticationFailureCount(int value) throws MfManagedElementInstrumException;
}
