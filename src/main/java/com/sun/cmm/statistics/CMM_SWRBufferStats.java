/*
 * Statistics of a software resource that buffers entries (pools, queues, caches).
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SWRBufferStats interface in CMM
 */
public interface CMM_SWRBufferStats extends CMM_SoftwareResourceStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRBufferStats";

    /**
     * Returns the Buffer Size.
     */
    public long getBufferSize();

    /**
     * Returns the Entries Count.
     */
    public long getEntriesCount();

    /**
     * Returns the Entries High Water Mark.
     */
    public long getEntriesHighWaterMark();

    /**
     * Returns the Entries Low Water Mark.
     */
    public long getEntriesLowWaterMark();

    /**
     * Returns the Entries Total.
     */
    public long getEntriesTotal();
}
