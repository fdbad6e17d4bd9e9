/*
 * Adds operations and failed-operations counters to the limit operations. Each has a long setter
 * and a no-argument increment, so single events are counted one call at a time and known totals
 * are passed through the setter.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SoftwareResourceStats.
 */
public interface CMM_SoftwareResourceStatsInstrum extends CMM_SWRLimitStatsInstrum {

    public void setFailedOperations(long value) throws MfManagedElementInstrumException;

    public void setOperationsCount(long value) throws MfManagedElementInstrumException;

    public void incrementFailedOperations() throws MfManagedElementInstrumException;

    public void incrementOperationsCount() throws MfManagedElementInstrumException;
}
