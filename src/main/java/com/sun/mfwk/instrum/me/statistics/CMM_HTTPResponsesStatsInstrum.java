/*
 * Declares HTTP response counters on top of CMM_StatisticInstrum. A generic increment and setter
 * are keyed by a long response code. Dedicated setters cover selected codes, the 2xx to 5xx
 * classes and an other bucket.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_HTTPResponsesStats.
 */
public interface CMM_HTTPResponsesStatsInstrum extends CMM_StatisticInstrum {

    /**
     * The code arrives as a long, so incrementHTTPResponseCount(404) passes 404 widened from int;
     * how a code maps onto the dedicated counters is left to the implementation.
     */
    public void incrementHTTPResponseCount(long HTTPResponseCode) throws MfManagedElementInstrumException;

    public void setHTTPResponseCount(long HTTPResponseCode, long value) throws MfManagedElementInstrumException;

    /**
     * Dedicated setters cover only the codes 200, 302, 304, 400, 401, 403, 404 and 503.
     */
    public void setCount200(long value) throws MfManagedElementInstrumException;

    public void setCount2xx(long value) throws MfManagedElementInstrumException;

    public void setCount302(long value) throws MfManagedElementInstrumException;

    public void setCount304(long value) throws MfManagedElementInstrumException;

    public void setCount3xx(long value) throws MfManagedElementInstrumException;

    public void setCount400(long value) throws MfManagedElementInstrumException;

    public void setCount401(long value) throws MfManagedElementInstrumException;

    public void setCount403(long value) throws MfManagedElementInstrumException;

    public void setCount404(long value) throws MfManagedElementInstrumException;

    public void setCount4xx(long value) throws MfManagedElementInstrumException;

    public void setCount503(long value) throws MfManagedElementInstrumException;

    public void setCount5xx(long value) throws MfManagedElementInstrumException;

    public void setCountOther(long value) throws MfManagedElementInstrumException;
}
