/*
 * Adds four setters to the remote access-point statistics operations: a distinguished name, a
 * count of failures since the last success, and the times of the last attempt and last success.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2605RemoteServiceAccessPointStats.
 */
public interface CMM_RFC2605RemoteServiceAccessPointStatsInstrum extends CMM_RemoteServiceAccessPointStatsInstrum {

    public void setDistinguishedName(String distinguishedName) throws MfManagedElementInstrumException;

    public void setFailuresSinceLastSuccess(long failuresSinceLastSuccess) throws MfManagedElementInstrumException;

    /**
     * Both times are passed as java.util.Date objects, while the failure count is a long.
     */
    public void setTimeOfLastAttempt(Date timeOfLastAttempt) throws MfManagedElementInstrumException;

    public void setTimeOfLastSuccess(Date timeOfLastSuccess) throws MfManagedElementInstrumException;
}
