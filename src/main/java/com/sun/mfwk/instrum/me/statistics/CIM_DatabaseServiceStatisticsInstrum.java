/*
 * Extends CIM_StatisticalDataInstrum with two write-only database statistics: a last-activity Date
 * and a page-write count.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;

/**
 * Instrumentation interface for the CMM class : CIM_DatabaseServiceStatistics.
 */
public interface CIM_DatabaseServiceStatisticsInstrum extends CIM_StatisticalDataInstrum {

    public void setLastActivity(Date value) throws MfManagedElementInstrumException;

    /**
     * Page writes are an int, so a count above 2147483647 must be narrowed by the caller.
     */
    public void setPageWrites(int value) throws MfManagedElementInstrumException;
}
