/*
 * Statistics of a queue.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SWRQueueStats interface in CMM
 */
public interface CMM_SWRQueueStats extends CMM_SWRBufferStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRQueueStats";

    /**
     * Returns the Overflows Count.
     */
    public long getOverflowsCount();

    /**
     * Returns the Queued Count.
     */
    public long getQueuedCount();

    /**
     * Returns the Queued High Water.
     */
    public long getQueuedHighWater();

    /**
     * Returns the Total Queued Count.
     */
    public long getTotalQueuedCount();
}
