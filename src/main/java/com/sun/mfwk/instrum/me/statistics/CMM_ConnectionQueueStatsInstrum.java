/*
 * Adds set-only statistics to CMM_SWRQueueStatsInstrum: total connections, maximum queued, total
 * queued ticks, queued-count averages over 1, 5 and 15 minutes, and a String ID.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ConnectionQueueStats.
 */
public interface CMM_ConnectionQueueStatsInstrum extends CMM_SWRQueueStatsInstrum {

    public void setCountTotalConnections(long newValue) throws MfManagedElementInstrumException;

    /**
     * The three averages arrive ready-made; nothing here computes them from the other counts.
     */
    public void setCountQueued5MinuteAverage(long newValue) throws MfManagedElementInstrumException;

    public void setTicksTotalQueued(long newValue) throws MfManagedElementInstrumException;

    public void setCountQueued1MinuteAverage(long newValue) throws MfManagedElementInstrumException;

    public void setCountQueued15MinuteAverage(long newValue) throws MfManagedElementInstrumException;

    public void setID(String newValue) throws MfManagedElementInstrumException;

    public void setCountMaxQueued(long newValue) throws MfManagedElementInstrumException;
}
