/*
 * Adds one write-only statistic to CIM_StatisticalDataInstrum: average response time as an int,
 * with any call able to throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CIM_StatisticalRuntimeOverview.
 */
public interface CIM_StatisticalRuntimeOverviewInstrum extends CIM_StatisticalDataInstrum {

    public void setAverageResponseTime(int value) throws MfManagedElementInstrumException;
}
