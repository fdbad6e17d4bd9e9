/*
 * Adds one int timeout count to the work request queue contract; CMM_KeepAliveStats builds its
 * keep-alive counters on top of it.
 */
package com.sun.cmm.statistics;

/**
 * Represents the session queue statistics in CMM
 */
public interface CMM_QueueTimeoutStats extends CMM_SWRQueueStats {

    /**
     * CMM_KeepAliveStats hides this constant with its own value.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_QueueTimeoutStats";

    /**
     * Gets the session queue timeout count.
     *
     * @return session queue timeout count.
     */
    public int getTimeoutCount();
    
}
