/*
 * Declares buffer-size and entry-count operations, on top of the inherited limit and
 * operation-count operations. Buffer size and entries count each have a setter plus increment and
 * decrement forms. The entry water marks and total are only set outright.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRBufferStats.
 */
public interface CMM_SWRBufferStatsInstrum extends CMM_SoftwareResourceStatsInstrum {

    public void setBufferSize(long value) throws MfManagedElementInstrumException;

    /**
     * Buffer-size increments and decrements take a long amount, whereas the entries-count
     * increment and decrement carry no amount.
     */
    public void incrementBufferSize(long value) throws MfManagedElementInstrumException;

    public void decrementBufferSize(long value) throws MfManagedElementInstrumException;

    public void setEntriesCount(long value) throws MfManagedElementInstrumException;

    public void incrementEntriesCount() throws MfManagedElementInstrumException;

    public void decrementEntriesCount() throws MfManagedElementInstrumException;

    public void setEntriesHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setEntriesLowWaterMark(long value) throws MfManagedElementInstrumException;

    public void setEntriesTotal(long value) throws MfManagedElementInstrumException;
}
