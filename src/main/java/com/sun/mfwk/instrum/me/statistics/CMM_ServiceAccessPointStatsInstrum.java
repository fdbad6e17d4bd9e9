/*
 * Declares traffic operations for an access point: connection count and time, bytes in and out,
 * and two getTransaction overloads keyed by an MfTransactionType. The connections count has only
 * an add form and out bytes only a setter, so each of these can be changed in just one way.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessPointStats.
 */
public interface CMM_ServiceAccessPointStatsInstrum extends CMM_StatisticInstrum {

    public void addConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void setInBytesCount(long value) throws MfManagedElementInstrumException;

    public void addInBytesCount(long value) throws MfManagedElementInstrumException;

    public void setOutBytesCount(long value) throws MfManagedElementInstrumException;

    public void setConnectionsTime(long value) throws MfManagedElementInstrumException;

    public void addConnectionsTime(long value) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction(MfTransactionType type) throws MfManagedElementInstrumException;

    /**
     * This overload also takes a parent MfTransactionInstrum, so the returned transaction can be
     * tied to one already obtained.
     */
    public MfTransactionInstrum getTransaction(MfTransactionType type, MfTransactionInstrum parent) throws MfManagedElementInstrumException;
}
