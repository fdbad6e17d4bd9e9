/*
 * Statistics of an access point: connections, requests, bytes and times.
 */
package com.sun.cmm.statistics;

import java.math.BigInteger;

/**
 * Represent the CMM_ServiceAccessPointStats interface in CMM
 */
public interface CMM_ServiceAccessPointStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessPointStats";

    /**
     * Returns the Aborted Connections Count.
     */
    public long getAbortedConnectionsCount();

    /**
     * Returns the Aborted Requests Count.
     */
    public long getAbortedRequestsCount();

    /**
     * Returns the Failed Connections Count.
     */
    public long getFailedConnectionsCount();

    /**
     * Returns the Failed Requests Count.
     */
    public long getFailedRequestsCount();

    /**
     * Returns the Connections Count.
     */
    public long getConnectionsCount();

    /**
     * Returns the Requests Count.
     */
    public long getRequestsCount();

    /**
     * Returns the In Bytes Count.
     */
    public long getInBytesCount();

    /**
     * Returns the Out Bytes Count.
     */
    public long getOutBytesCount();

    /**
     * Returns the Connections Time.
     */
    public long getConnectionsTime();

    /**
     * Returns the Connections Time Max Time.
     */
    public long getConnectionsTimeMaxTime();

    /**
     * Returns the Connections Time Min Time.
     */
    public long getConnectionsTimeMinTime();

    /**
     * Returns the Connections Time Total Time.
     */
    public long getConnectionsTimeTotalTime();

    /**
     * Returns the Requests Time.
     */
    public long getRequestsTime();

    /**
     * Returns the Requests Time Max Time.
     */
    public long getRequestsTimeMaxTime();

    /**
     * Returns the Requests Time Min Time.
     */
    public long getRequestsTimeMinTime();

    /**
     * Returns the Requests Time Total Time.
     */
    public long getRequestsTimeTotalTime();

    /**
     * Returns the Connections Time Total Squared Time.
     */
    public BigInteger getConnectionsTimeTotalSquaredTime();

    /**
     * Returns the Requests Time Total Squared Time.
     */
    public BigInteger getRequestsTimeTotalSquaredTime();
}
