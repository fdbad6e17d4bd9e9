/*
 * Statistics of a connection queue.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ConnectionQueueStats interface in CMM
 */
public interface CMM_ConnectionQueueStats extends CMM_SWRQueueStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionQueueStats";

    /**
     * Returns the Count Max Queued.
     */
    public long getCountMaxQueued();

    /**
     * Returns the Count Queued1 Minute Average.
     */
    public long getCountQueued1MinuteAverage();

    /**
     * Returns the Count Queued5 Minute Average.
     */
    public long getCountQueued5MinuteAverage();

    /**
     * Returns the Count Queued15 Minute Average.
     */
    public long getCountQueued15MinuteAverage();

    /**
     * Returns the Count Total Connections.
     */
    public long getCountTotalConnections();

    /**
     * Returns the Ticks Total Queued.
     */
    public long getTicksTotalQueued();

    /**
     * Returns the ID.
     */
    public String getID();
}
