/*
 * Statistics of a session pool.
 */
package com.sun.cmm.statistics;

import java.math.BigInteger;

/**
 * Represent the CMM_SessionPoolStats interface in CMM
 */
public interface CMM_SessionPoolStats extends CMM_SWRPoolStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SessionPoolStats";

    /**
     * Returns the Active Sessions.
     */
    public long getActiveSessions();

    /**
     * Returns the Active Sessions Total.
     */
    public long getActiveSessionsTotal();

    /**
     * Returns the Active Sessions Low Water Mark.
     */
    public long getActiveSessionsLowWaterMark();

    /**
     * Returns the Active Sessions High Water Mark.
     */
    public long getActiveSessionsHighWaterMark();

    /**
     * Returns the Session Time.
     */
    public long getSessionTime();

    /**
     * Returns the Session Time Max Time.
     */
    public long getSessionTimeMaxTime();

    /**
     * Returns the Session Time Min Time.
     */
    public long getSessionTimeMinTime();

    /**
     * Returns the Session Time Total Time.
     */
    public long getSessionTimeTotalTime();

    /**
     * Returns the Session Time Total Squared Time.
     */
    public BigInteger getSessionTimeTotalSquaredTime();
}
