/*
 * Declares association counters with no setters: inbound and outbound counts that can move both
 * ways, and failed-outbound and rejected-inbound counts that only have increments.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ApplicationSystemStats.
 */
public interface CMM_ApplicationSystemStatsInstrum extends CMM_StatisticInstrum {

    /**
     * Takes no argument, so the step size is fixed by the implementation.
     */
    public void incrementInboundAssociations() throws MfManagedElementInstrumException;

    public void decrementInboundAssociations() throws MfManagedElementInstrumException;

    public void incrementOutboundAssociations() throws MfManagedElementInstrumException;

    public void decrementOutboundAssociations() throws MfManagedElementInstrumException;

    public void incrementFailedOutboundAssociations() throws MfManagedElementInstrumException;

    public void incrementRejectedInboundAssociations() throws MfManagedElementInstrumException;
}
