package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ServiceAccessPointStats.
 */
public interface CMM_ServiceAccessPointStatsInstrum extends CMM_StatisticInstrum {

    public void setConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void addConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void setRequestsCount(long value) throws MfManagedElementInstrumException;

    public void addRequestsCount(long value) throws MfManagedElementInstrumException;

    public void setFailedConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void addFailedConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void setFailedRequestsCount(long value) throws MfManagedElementInstrumException;

    public void addFailedRequestsCount(long value) throws MfManagedElementInstrumException;

    public void setAbortedConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void addAbortedConnectionsCount(long value) throws MfManagedElementInstrumException;

    public void setAbortedRequestsCount(long value) throws MfManagedElementInstrumException;

    public void addAbortedRequestsCount(long value) throws MfManagedElementInstrumException;

    public void setInBytesCount(long value) throws MfManagedElementInstrumException;

    public void addInBytesCount(long value) throws MfManagedElementInstrumException;

    public void setOutBytesCount(long value) throws MfManagedElementInstrumException;

    public void addOutBytesCount(long value) throws MfManagedElementInstrumException;

    public void setConnectionsTime(long value) throws MfManagedElementInstrumException;

    public void addConnectionsTime(long value) throws MfManagedElementInstrumException;

    public void setRequestsTime(long value) throws MfManagedElementInstrumException;

    public void addRequestsTime(long value) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction(MfTransactionType type) throws MfManagedElementInstrumException;

    public MfTransactionInstrum getTransaction(MfTransactionType type, MfTransactionInstrum parent) throws MfManagedElementInstrumException;
}
