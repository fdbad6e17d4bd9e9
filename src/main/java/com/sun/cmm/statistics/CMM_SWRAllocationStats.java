/*
 * Adds allocation readings to the work request limit contract: the current allocation level, a
 * separate level for items the customer does not tune, the average residence time per item in
 * milliseconds, a high water mark with the Date it was reached, and a dropped allocation count.
 * All counts and times are long.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represents Work Request Limit for Allocation customization.
 */
public interface CMM_SWRAllocationStats extends CMM_SWRLimitStats {

    /**
     * Interface fields are implicitly public, static and final, so this string is shared by all
     * implementations and cannot vary per instance.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRAllocationStats";

    /**
     * Returns the number of allocated items at any given time.
     *
     * @return number of allocated items at any given time.
     */
    public long getAllocationLevel();

    /**
     * Returns an item not tuned by the customer like messages, speculative
     * messages....
     *
     * @return number of allocated messages at any given time.
     */
    public long getOtherAllocationLevel();

    /**
     * Returns the average residence time for each item allocation (in ms).
     *
     * @return average residence time for each item allocation (in ms).
     */
    public long getAverageItemResidenceTime();

    /**
     * Returns the maximum number of allocations made at any time.
     *
     * @return maximum number of allocations made at any time.
     */
    public long getAllocationHighWaterMark();

    /**
     * Returns the timestamp when the system has reached its HighWaterMark.
     *
     * @return the timestamp.
     */
    public Date getHighWaterMarkTimeStamp();

    /**
     * Returns the quantity of dropped allocations.
     *
     * @return quantity of dropped allocations.
     */
    public long getDroppedAllocationQuantity();

}
