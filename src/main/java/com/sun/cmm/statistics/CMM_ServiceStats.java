/*
 * Statistics of a service: requests and their resident and service times.
 */
package com.sun.cmm.statistics;

import java.math.BigInteger;

/**
 * Represent the CMM_ServiceStats interface in CMM
 */
public interface CMM_ServiceStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceStats";

    /**
     * Returns the Aborted Requests.
     */
    public long getAbortedRequests();

    /**
     * Returns the Failed Requests.
     */
    public long getFailedRequests();

    /**
     * Returns the In Requests.
     */
    public long getInRequests();

    /**
     * Returns the Out Requests.
     */
    public long getOutRequests();

    /**
     * Returns the In Requests In Bytes.
     */
    public long getInRequestsInBytes();

    /**
     * Returns the Out Requests In Bytes.
     */
    public long getOutRequestsInBytes();

    /**
     * Returns the Resident Time.
     */
    public long getResidentTime();

    /**
     * Returns the Resident Time Max Time.
     */
    public long getResidentTimeMaxTime();

    /**
     * Returns the Resident Time Min Time.
     */
    public long getResidentTimeMinTime();

    /**
     * Returns the Resident Time Total Time.
     */
    public long getResidentTimeTotalTime();

    /**
     * Returns the Service Time.
     */
    public long getServiceTime();

    /**
     * Returns the Service Time Max Time.
     */
    public long getServiceTimeMaxTime();

    /**
     * Returns the Service Time Min Time.
     */
    public long getServiceTimeMinTime();

    /**
     * Returns the Service Time Total Time.
     */
    public long getServiceTimeTotalTime();

    /**
     * Returns the Resident Time Total Squared Time.
     */
    public BigInteger getResidentTimeTotalSquaredTime();

    /**
     * Returns the Service Time Total Squared Time.
     */
    public BigInteger getServiceTimeTotalSquaredTime();
}
