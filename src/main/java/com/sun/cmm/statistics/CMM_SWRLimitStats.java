/*
 * Statistics of a software resource that has upper and lower limits in one metrics unit.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.SizeUnits;

/**
 * Represent the CMM_SWRLimitStats interface in CMM
 */
public interface CMM_SWRLimitStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRLimitStats";

    /**
     * Returns the Upper Limit.
     */
    public long getUpperLimit();

    /**
     * Returns the Lower Limit.
     */
    public long getLowerLimit();

    /**
     * Returns the Other Upper Limit.
     */
    public long getOtherUpperLimit();

    /**
     * Returns the Other Lower Limit.
     */
    public long getOtherLowerLimit();

    /**
     * Returns the Metrics Unit.
     */
    public SizeUnits getMetricsUnit();

    /**
     * Returns the Other Unit.
     */
    public String getOtherUnit();
}
