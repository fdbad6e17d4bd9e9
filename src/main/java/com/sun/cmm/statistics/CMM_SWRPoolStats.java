/*
 * Statistics of a pool: its size, free size and waiting times.
 */
package com.sun.cmm.statistics;

import java.math.BigInteger;

/**
 * Represent the CMM_SWRPoolStats interface in CMM
 */
public interface CMM_SWRPoolStats extends CMM_SWRBufferStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRPoolStats";

    /**
     * Returns the Free Pool Size.
     */
    public long getFreePoolSize();

    /**
     * Returns the Free Pool Size High Water Mark.
     */
    public long getFreePoolSizeHighWaterMark();

    /**
     * Returns the Free Pool Size Low Water Mark.
     */
    public long getFreePoolSizeLowWaterMark();

    /**
     * Returns the Free Pool Size Total.
     */
    public long getFreePoolSizeTotal();

    /**
     * Returns the Pool Size.
     */
    public long getPoolSize();

    /**
     * Returns the Pool Size High Water Mark.
     */
    public long getPoolSizeHighWaterMark();

    /**
     * Returns the Pool Size Low Water Mark.
     */
    public long getPoolSizeLowWaterMark();

    /**
     * Returns the Pool Size Total.
     */
    public long getPoolSizeTotal();

    /**
     * Returns the Waiting Time.
     */
    public long getWaitingTime();

    /**
     * Returns the Waiting Time Max Time.
     */
    public long getWaitingTimeMaxTime();

    /**
     * Returns the Waiting Time Min Time.
     */
    public long getWaitingTimeMinTime();

    /**
     * Returns the Waiting Time Total Time.
     */
    public long getWaitingTimeTotalTime();

    /**
     * Returns the Waiting Time Total Squared Time.
     */
    public BigInteger getWaitingTimeTotalSquaredTime();
}
