/*
 * Extends the pool operations with session figures. Active sessions have set, add and substract,
 * plus total and low and high water marks. Session time has set and add forms, plus min, max,
 * total and squared-total setters.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.math.BigInteger;

/**
 * Instrumentation interface for the CMM class : CMM_SessionPoolStats.
 */
public interface CMM_SessionPoolStatsInstrum extends CMM_SWRPoolStatsInstrum {

    public void setActiveSessions(long value) throws MfManagedElementInstrumException;

    public void addActiveSessions(long value) throws MfManagedElementInstrumException;

    public void substractActiveSessions(long value) throws MfManagedElementInstrumException;

    public void setActiveSessionsTotal(long value) throws MfManagedElementInstrumException;

    public void setActiveSessionsLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setActiveSessionsHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setSessionTime(long value) throws MfManagedElementInstrumException;

    public void addSessionTime(long value) throws MfManagedElementInstrumException;

    public void setSessionTimeMaxTime(long value) throws MfManagedElementInstrumException;

    public void setSessionTimeMinTime(long value) throws MfManagedElementInstrumException;

    public void setSessionTimeTotalTime(long value) throws MfManagedElementInstrumException;

    /**
     * As with the pool waiting time, the squared total takes a BigInteger, so a sum of squared
     * long times larger than Long.MAX_VALUE can still be passed whole.
     */
    public void setSessionTimeTotalSquaredTime(BigInteger squaredTime) throws MfManagedElementInstrumException;
}
