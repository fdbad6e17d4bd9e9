/*
 * Declares setters for association counts: inbound, outbound, failed outbound and rejected
 * inbound. All take long and none has an add form, so each call passes the full current value and
 * may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2788ApplicationTableStats.
 */
public interface CMM_RFC2788ApplicationTableStatsInstrum extends CMM_StatisticInstrum {

    public void setFailedOutboundAssociations(long value) throws MfManagedElementInstrumException;

    public void setInboundAssociations(long value) throws MfManagedElementInstrumException;

    public void setOutboundAssociations(long value) throws MfManagedElementInstrumException;

    public void setRejectedInboundAssociations(long value) throws MfManagedElementInstrumException;
}
