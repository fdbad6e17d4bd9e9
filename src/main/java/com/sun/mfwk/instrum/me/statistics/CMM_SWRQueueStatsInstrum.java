/*
 * Extends the buffer operations with queue counters: overflows, queued count, queued high water
 * and total queued count, each settable as a long. Only the overflow and queued counts have
 * no-argument increment methods, and only the queued count has a decrement.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRQueueStats.
 */
public interface CMM_SWRQueueStatsInstrum extends CMM_SWRBufferStatsInstrum {

    public void setOverflowsCount(long value) throws MfManagedElementInstrumException;

    public void incrementOverflowsCount() throws MfManagedElementInstrumException;

    public void setQueuedCount(long value) throws MfManagedElementInstrumException;

    public void incrementQueuedCount() throws MfManagedElementInstrumException;

    public void decrementQueuedCount() throws MfManagedElementInstrumException;

    public void setQueuedHighWater(long value) throws MfManagedElementInstrumException;

    public void setTotalQueuedCount(long value) throws MfManagedElementInstrumException;
}
