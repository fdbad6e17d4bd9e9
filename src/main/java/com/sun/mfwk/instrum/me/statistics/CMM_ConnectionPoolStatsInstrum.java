/*
 * Declares the write side of connection-pool statistics on top of CMM_SWRPoolStatsInstrum. Most
 * counters pair an absolute setter with an argument-free increment. The in-use count and
 * wait-queue length also have decrements. Free connections, wait times and all high and low water
 * marks are set-only. Every value is a long and every method may throw
 * MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ConnectionPoolStats.
 */
public interface CMM_ConnectionPoolStatsInstrum extends CMM_SWRPoolStatsInstrum {

    /**
     * Average and current wait times have only setters, so the caller computes them before passing
     * them in.
     */
    public void setAverageConnWaitTime(long value) throws MfManagedElementInstrumException;

    public void setConnRequestWaitTimeCurrent(long value) throws MfManagedElementInstrumException;

    public void setNumConnAcquired(long value) throws MfManagedElementInstrumException;

    /**
     * Takes no argument, so the step size lives in the implementation; setNumConnAcquired is the
     * way to reset or jump the count.
     */
    public void incrementNumConnAcquired() throws MfManagedElementInstrumException;

    public void setNumConnCreated(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnCreated() throws MfManagedElementInstrumException;

    public void setNumConnDestroyed(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnDestroyed() throws MfManagedElementInstrumException;

    public void setNumConnFailedValidation(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnFailedValidation() throws MfManagedElementInstrumException;

    /**
     * Free connections have no increment or decrement, so each new absolute value comes from the
     * caller.
     */
    public void setNumConnFreeCurrent(long value) throws MfManagedElementInstrumException;

    public void setNumConnReleased(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnReleased() throws MfManagedElementInstrumException;

    public void setNumConnTimedOut(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnTimedOut() throws MfManagedElementInstrumException;

    public void setNumConnUsedCurrent(long value) throws MfManagedElementInstrumException;

    public void incrementNumConnUsedCurrent() throws MfManagedElementInstrumException;

    /**
     * One of only two decrements in this interface, the other being decrementWaitQueueLength.
     */
    public void decrementNumConnUsedCurrent() throws MfManagedElementInstrumException;

    public void setWaitQueueLength(long value) throws MfManagedElementInstrumException;

    public void incrementWaitQueueLength() throws MfManagedElementInstrumException;

    public void decrementWaitQueueLength() throws MfManagedElementInstrumException;

    /**
     * Water marks are never derived here; callers track the extremes and pass them through these
     * eight setters.
     */
    public void setConnRequestWaitTimeHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setConnRequestWaitTimeLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setNumConnFreeHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setNumConnFreeLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setNumConnUsedHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setNumConnUsedLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setWaitQueueLengthHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setWaitQueueLengthLowWaterMark(long value) throws MfManagedElementInstrumException;
}
