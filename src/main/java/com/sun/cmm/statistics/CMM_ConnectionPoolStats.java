/*
 * Statistics of a connection pool.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ConnectionPoolStats interface in CMM
 */
public interface CMM_ConnectionPoolStats extends CMM_SWRPoolStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionPoolStats";

    /**
     * Returns the Average Conn Wait Time.
     */
    public long getAverageConnWaitTime();

    /**
     * Returns the Conn Request Wait Time Current.
     */
    public long getConnRequestWaitTimeCurrent();

    /**
     * Returns the Conn Request Wait Time High Water Mark.
     */
    public long getConnRequestWaitTimeHighWaterMark();

    /**
     * Returns the Conn Request Wait Time Low Water Mark.
     */
    public long getConnRequestWaitTimeLowWaterMark();

    /**
     * Returns the Num Conn Acquired.
     */
    public long getNumConnAcquired();

    /**
     * Returns the Num Conn Created.
     */
    public long getNumConnCreated();

    /**
     * Returns the Num Conn Destroyed.
     */
    public long getNumConnDestroyed();

    /**
     * Returns the Num Conn Failed Validation.
     */
    public long getNumConnFailedValidation();

    /**
     * Returns the Num Conn Free Current.
     */
    public long getNumConnFreeCurrent();

    /**
     * Returns the Num Conn Free High Water Mark.
     */
    public long getNumConnFreeHighWaterMark();

    /**
     * Returns the Num Conn Free Low Water Mark.
     */
    public long getNumConnFreeLowWaterMark();

    /**
     * Returns the Num Conn Not Successfully Matched.
     */
    public long getNumConnNotSuccessfullyMatched();

    /**
     * Returns the Num Conn Released.
     */
    public long getNumConnReleased();

    /**
     * Returns the Num Conn Successfully Matched.
     */
    public long getNumConnSuccessfullyMatched();

    /**
     * Returns the Num Conn Timed Out.
     */
    public long getNumConnTimedOut();

    /**
     * Returns the Num Conn Used Current.
     */
    public long getNumConnUsedCurrent();

    /**
     * Returns the Num Conn Used High Water Mark.
     */
    public long getNumConnUsedHighWaterMark();

    /**
     * Returns the Num Conn Used Low Water Mark.
     */
    public long getNumConnUsedLowWaterMark();

    /**
     * Returns the Wait Queue Length.
     */
    public long getWaitQueueLength();

    /**
     * Returns the Wait Queue Length High Water Mark.
     */
    public long getWaitQueueLengthHighWaterMark();

    /**
     * Returns the Wait Queue Length Low Water Mark.
     */
    public long getWaitQueueLengthLowWaterMark();
}
