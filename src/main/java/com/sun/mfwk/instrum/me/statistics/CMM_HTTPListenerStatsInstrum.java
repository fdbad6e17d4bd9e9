/*
 * Declares HTTP-listener statistics on top of CMM_ServiceStatsInstrum, all as long. Byte, error,
 * processing-time and request totals pair an absolute setter with an add that takes an amount.
 * Current thread and busy-thread counts also have substract. Maximum time and the thread limits
 * are set-only.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_HTTPListenerStats.
 */
public interface CMM_HTTPListenerStatsInstrum extends CMM_ServiceStatsInstrum {

    public void setBytesReceived(long value) throws MfManagedElementInstrumException;

    /**
     * Unlike argument-free increments elsewhere, these add methods take an explicit amount, so one
     * call can record several bytes or requests at once.
     */
    public void addBytesReceived(long value) throws MfManagedElementInstrumException;

    public void setBytesSent(long value) throws MfManagedElementInstrumException;

    public void addBytesSent(long value) throws MfManagedElementInstrumException;

    public void setErrorCount(long value) throws MfManagedElementInstrumException;

    public void addErrorCount(long value) throws MfManagedElementInstrumException;

    public void setMaxTime(long value) throws MfManagedElementInstrumException;

    public void setProcessingTime(long value) throws MfManagedElementInstrumException;

    public void addProcessingTime(long value) throws MfManagedElementInstrumException;

    public void setRequestCount(long value) throws MfManagedElementInstrumException;

    public void addRequestCount(long value) throws MfManagedElementInstrumException;

    public void setCurrentThreadCount(long value) throws MfManagedElementInstrumException;

    public void addCurrentThreadCount(long value) throws MfManagedElementInstrumException;

    /**
     * Only the two current-thread counts can be lowered, through substract with an amount.
     */
    public void substractCurrentThreadCount(long value) throws MfManagedElementInstrumException;

    public void setCurrentThreadsBusy(long value) throws MfManagedElementInstrumException;

    public void addCurrentThreadsBusy(long value) throws MfManagedElementInstrumException;

    public void substractCurrentThreadsBusy(long value) throws MfManagedElementInstrumException;

    /**
     * The thread limits, like maximum time, have no add or substract form.
     */
    public void setMaxThreads(long value) throws MfManagedElementInstrumException;

    public void setMaxSpareThreads(long value) throws MfManagedElementInstrumException;

    public void setMinSpareThreads(long value) throws MfManagedElementInstrumException;
}
