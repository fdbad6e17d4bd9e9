/*
 * Declares request and timing operations for a service: out and failed request counts, request
 * byte counts in and out, and resident and service times. Two getTransaction overloads return
 * MfTransactionInstrum objects. Every call may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceStats.
 */
public interface CMM_ServiceStatsInstrum extends CMM_StatisticInstrum {

    /**
     * Out and failed requests have only add forms, so through this interface they change only by
     * deltas. The byte counts and times also have setters.
     */
    public void addOutRequests(long value) throws MfManagedElementInstrumException;

    public void addFailedRequests(long value) throws MfManagedElementInstrumException;

    public void setInRequestsInBytes(long value) throws MfManagedElementInstrumException;

    public void addInRequestsInBytes(long value) throws MfManagedElementInstrumException;

    public void setOutRequestsInBytes(long value) throws MfManagedElementInstrumException;

    public void addOutRequestsInBytes(long value) throws MfManagedElementInstrumException;

    public void setResidentTime(long value) throws MfManagedElementInstrumException;

    public void addResidentTime(long value) throws MfManagedElementInstrumException;

    public void setServiceTime(long value) throws MfManagedElementInstrumException;

    public void addServiceTime(long value) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException;

    /**
     * This overload takes a parent transaction, unlike the no-argument form above.
     */
    public MfTransactionInstrum getTransaction(MfTransactionInstrum parent) throws MfManagedElementInstrumException;
}
