/*
 * Statistics of the use of a software resource.
 */
package com.sun.cmm.statistics;

import java.math.BigInteger;

/**
 * Represent the CMM_SWRUsageStats interface in CMM
 */
public interface CMM_SWRUsageStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRUsageStats";

    /**
     * Returns the Operations Count.
     */
    public long getOperationsCount();

    /**
     * Returns the Use Time.
     */
    public long getUseTime();

    /**
     * Returns the Use Time Min Time.
     */
    public long getUseTimeMinTime();

    /**
     * Returns the Use Time Max Time.
     */
    public long getUseTimeMaxTime();

    /**
     * Returns the Use Time Total Time.
     */
    public long getUseTimeTotalTime();

    /**
     * Returns the Use Time Total Squared Time.
     */
    public BigInteger getUseTimeTotalSquaredTime();
}
