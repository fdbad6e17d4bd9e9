/*
 * Describes one remote service access point by its distinguished name, the Date of the last
 * attempt, the Date of the last success, and a long count of failures since that success. Together
 * these readings show how long and how often the point has been failing.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represents a statistics of a remote Service Access Point from RFC 2605.
 */
public interface CMM_RFC2605RemoteServiceAccessPointStats extends CMM_Statistic {

    /**
     * A compile-time constant, inlined into each class that reads it.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2605RemoteServiceAccessPointStats";

    /**
     * Returns the Remote SAP Distinguished Name.
     *
     * @return the Remote SAP Distinguished Name.
     */
    public String getDistinguishedName();

    /**
     * Returns the date and time of the last attempt to communicate with this Remote SAP.
     *
     * @return the date and time of the last attempt to communicate.
     */
    public Date getTimeOfLastAttempt();

    /**
     * Returns the date and time of the last successful connection to this Remote SAP.
     *
     * @return the date and time of the last successful connection to the SAP.
     */
    public Date getTimeOfLastSuccess();

    /**
     * Returns the failures since last success value.
     *
     * @return the failures since last success value.
     */
    public long getFailuresSinceLastSuccess();

}
