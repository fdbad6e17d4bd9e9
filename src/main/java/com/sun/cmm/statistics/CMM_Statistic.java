/*
 * Statistics of the CMM model: CIM statistical data whose times are given in one TimeUnit.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CMM_Statistic interface in CMM
 */
public interface CMM_Statistic extends CIM_StatisticalData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Statistic";

    /**
     * Returns the Time Unit.
     */
    public TimeUnit getTimeUnit();
}
