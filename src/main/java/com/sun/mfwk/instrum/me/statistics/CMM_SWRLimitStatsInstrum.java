/*
 * Adds upper and lower limit setters, both taking long, to the base statistic operations. The
 * signatures do not require the lower limit to stay below the upper.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRLimitStats.
 */
public interface CMM_SWRLimitStatsInstrum extends CMM_StatisticInstrum {

    public void setUpperLimit(long value) throws MfManagedElementInstrumException;

    public void setLowerLimit(long value) throws MfManagedElementInstrumException;
}
