/*
 * Adds counters for chainings, errors, referrals, inbound and outbound replication updates, and
 * security errors to the service-access-URI statistics operations. Each counter has a no-argument
 * increment method and a setter that takes a long. All twelve methods may throw
 * MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2605ServiceAccessURIStats.
 */
public interface CMM_RFC2605ServiceAccessURIStatsInstrum extends CMM_ServiceAccessURIStatsInstrum {

    /**
     * The increment methods carry no amount. Recording 3 chainings therefore takes three calls, or
     * one setChainingsCount call with the new value.
     */
    public void incrementChainingsCount() throws MfManagedElementInstrumException;

    public void incrementErrorsCount() throws MfManagedElementInstrumException;

    public void incrementReferralsCount() throws MfManagedElementInstrumException;

    public void incrementReplicationUpdatesInCount() throws MfManagedElementInstrumException;

    public void incrementReplicationUpdatesOutCount() throws MfManagedElementInstrumException;

    public void incrementSecurityErrorsCount() throws MfManagedElementInstrumException;

    public void setChainingsCount(long chainingsCount) throws MfManagedElementInstrumException;

    public void setErrorsCount(long errorsCount) throws MfManagedElementInstrumException;

    public void setReferralsCount(long referralsCount) throws MfManagedElementInstrumException;

    public void setReplicationUpdatesInCount(long replicationUpdatesInCount) throws MfManagedElementInstrumException;

    public void setReplicationUpdatesOutCount(long replicationUpdatesOutCount) throws MfManagedElementInstrumException;

    public void setSecurityErrorsCount(long securityErrorsCount) throws MfManagedElementInstrumException;
}
