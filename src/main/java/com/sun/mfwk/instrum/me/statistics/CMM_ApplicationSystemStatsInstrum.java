package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;

/**
 * Instrumentation interface for the CMM class : CMM_ApplicationSystemStats.
 */
public interface CMM_ApplicationSystemStatsInstrum extends CMM_StatisticInstrum {

    public void setInboundAssociations(long value) throws MfManagedElementInstrumException;

    public void incrementInboundAssociations() throws MfManagedElementInstrumException;

    public void decrementInboundAssociations() throws MfManagedElementInstrumException;

    public void setOutboundAssociations(long value) throws MfManagedElementInstrumException;

    public void incrementOutboundAssociations() throws MfManagedElementInstrumException;

    public void decrementOutboundAssociations() throws MfManagedElementInstrumException;

    public void setFailedOutboundAssociations(long value) throws MfManagedElementInstrumException;

    public void incrementFailedOutboundAssociations() throws MfManagedElementInstrumException;

    public void setRejectedInboundAssociations(long value) throws MfManagedElementInstrumException;

    public void incrementRejectedInboundAssociations() throws MfManagedElementInstrumException;

    public void setLastInboundActivity(Date value) throws MfManagedElementInstrumException;

    public void setLastOutboundActivity(Date value) throws MfManagedElementInstrumException;
}
