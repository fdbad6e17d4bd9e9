/*
 * Base for the statistic interfaces that extend it, placed on CIM_StatisticalDataInstrum. It adds
 * one setter that records a TimeUnit for the statistic and may throw
 * MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_Statistic.
 */
public interface CMM_StatisticInstrum extends CIM_StatisticalDataInstrum {

    public void setTimeUnit(TimeUnit theTimeUnit) throws MfManagedElementInstrumException;
}
