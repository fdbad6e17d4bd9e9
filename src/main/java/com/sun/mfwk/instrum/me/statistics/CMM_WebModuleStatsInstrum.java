/*
 * Declares how web module session and JSP counters are fed, extending CMM_StatisticInstrum.
 * Counters come in three shapes. Values that move both ways have set, increment and decrement
 * forms. Totals have set and increment forms. The high mark and the overall session total have a
 * set form alone. Every setter takes a long.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WebModuleStats.
 */
public interface CMM_WebModuleStatsInstrum extends CMM_StatisticInstrum {

    /**
     * Active sessions, JSP count and JSP reload count can each be moved by one in either direction
     * through argument-free increment and decrement calls.
     */
    public void setActiveSessionsCurrent(long n) throws MfManagedElementInstrumException;

    public void incrementActiveSessionsCurrent() throws MfManagedElementInstrumException;

    public void decrementActiveSessionsCurrent() throws MfManagedElementInstrumException;

    public void setExpiredSessionsTotal(long n) throws MfManagedElementInstrumException;

    public void incrementExpiredSessionsTotal() throws MfManagedElementInstrumException;

    public void setJspCount(long n) throws MfManagedElementInstrumException;

    public void incrementJspCount() throws MfManagedElementInstrumException;

    public void decrementJspCount() throws MfManagedElementInstrumException;

    public void setJspReloadCount(long n) throws MfManagedElementInstrumException;

    public void incrementJspReloadCount() throws MfManagedElementInstrumException;

    public void decrementJspReloadCount() throws MfManagedElementInstrumException;

    public void setRejectedSessionsTotal(long n) throws MfManagedElementInstrumException;

    public void incrementRejectedSessionsTotal() throws MfManagedElementInstrumException;

    /**
     * The active-session high mark and the session total have no increment form and are only set.
     */
    public void setActiveSessionsHigh(long n) throws MfManagedElementInstrumException;

    public void setSessionsTotal(long n) throws MfManagedElementInstrumException;
}
