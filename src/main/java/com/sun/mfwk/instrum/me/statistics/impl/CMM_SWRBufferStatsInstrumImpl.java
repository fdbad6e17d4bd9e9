/*
 * Keeps the buffer statistics of a software resource: the buffer size, the current entry count,
 * high and low water marks of that count, and a running entries total. Every setter first calls
 * enteringSetStatsChecking and stores whatever updateStatsAttribute returns, so each change goes
 * through the inherited update path. Changing the entry count also recomputes the water marks and
 * then feeds the new count into the total, in that order. getStats extends the map built by the
 * superclass, and resetSelectedStats resets the inherited statistics before its own fields.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRBufferStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * CMM_SWRBufferStatsInstrumImpl implementation
 */
public class CMM_SWRBufferStatsInstrumImpl
    extends CMM_SoftwareResourceStatsInstrumImpl implements CMM_SWRBufferStatsInstrum {


    /**
     * Holds the map last returned by getStats; it is private, so each subclass keeps its own
     * separate field of the same name.
     */
    private Map stats = null;
    private long bufferSize;
    private long entriesCount;
    /**
     * While both water marks equal -1, the value passed on reset, computeEntriesWaterMarks treats
     * the next entry count as the first one seen.
     */
    private long entriesHighWaterMark;
    private long entriesLowWaterMark;
    private long entriesTotal;
    private Logger logger = getLogger();

    /**
     * resetSelectedStats is overridable, so this call reaches the most derived override; any
     * Exception it throws is discarded and construction carries on.
     */
    public CMM_SWRBufferStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }

    /**
     * set the BufferSize to the specific long
     */
    public synchronized  void setBufferSize(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "setBufferSize", new Long(value));
        // The check runs before any field is touched, so an exception thrown there leaves the
        // statistic unchanged.
        enteringSetStatsChecking();
        this.bufferSize=updateStatsAttribute(this.bufferSize, value);
    }

    /**
     * increment the BufferSize value
     */

    public synchronized  void incrementBufferSize(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "incrementBufferSize", new Long(value));
        enteringSetStatsChecking();
        // A negative size, such as the -1 passed on reset, is first replaced with 0 so the
        // increment starts from zero rather than from below it.
        if (this.bufferSize < 0) {
            this.bufferSize=updateStatsAttribute(this.bufferSize, 0);
        }
        this.bufferSize=updateStatsAttribute(this.bufferSize, this.bufferSize + value);
    }

    /**
     * decrement the BufferSize value
     */
    public synchronized  void decrementBufferSize(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "decrementBufferSize", new Long(value));
        enteringSetStatsChecking();
        this.bufferSize=updateStatsAttribute(this.bufferSize, this.bufferSize - value);
        // The subtraction may go below zero, for example 5 - 8 = -3, so a negative result is
        // replaced with 0.
        if (this.bufferSize < 0) {
            this.bufferSize=updateStatsAttribute(this.bufferSize, 0);
        }
    }

    /**
     * set the EntriesCount to the specific long
     */
    public synchronized  void setEntriesCount(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "setEntriesCount", new Long(value));
        enteringSetStatsChecking();
        this.entriesCount=updateStatsAttribute(this.entriesCount, value);
        // The water marks are recomputed from the new count before the total is updated, and the
        // total is changed through setEntriesTotal so it passes the same checks as a direct set.
        this.computeEntriesWaterMarks();
        // The total passed on is addCounter applied to the running total and the current count, so
        // the count is added in again on every change, not just its difference.
        this.setEntriesTotal(addCounter(this.entriesTotal, this.entriesCount));
    }

    /**
     * increment the EntriesCount value
     */

    public synchronized  void incrementEntriesCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "incrementEntriesCount");
        enteringSetStatsChecking();
        this.entriesCount=updateStatsAttribute(this.entriesCount, incrementCounter(this.entriesCount));
        this.computeEntriesWaterMarks();
        this.setEntriesTotal(addCounter(this.entriesTotal, this.entriesCount));
    }

    /**
     * decrement the EntriesCount value
     */
    public synchronized  void decrementEntriesCount() throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "decrementEntriesCount");
        enteringSetStatsChecking();
        // decrementCounter is not followed by a clamp here, unlike decrementBufferSize.
        this.entriesCount=updateStatsAttribute(this.entriesCount, decrementCounter(this.entriesCount));
        this.computeEntriesWaterMarks();
        this.setEntriesTotal(addCounter(this.entriesTotal, this.entriesCount));
    }

    /**
     * set the EntriesHighWaterMark to the specific long
     */
    public synchronized  void setEntriesHighWaterMark(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "setEntriesHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        this.entriesHighWaterMark=updateStatsAttribute(this.entriesHighWaterMark, value);
    }

    /**
     * set the EntriesLowWaterMark to the specific long
     */
    public synchronized  void setEntriesLowWaterMark(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "setEntriesLowWaterMark", new Long(value));
        enteringSetStatsChecking();
        this.entriesLowWaterMark=updateStatsAttribute(this.entriesLowWaterMark, value);
    }

    /**
     * set the EntriesTotal to the specific long
     */
    public synchronized  void setEntriesTotal(final long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "setEntriesTotal", new Long(value));
        enteringSetStatsChecking();
        this.entriesTotal=updateStatsAttribute(this.entriesTotal, value);
    }

    /**
     * get a Map representing the CMM_SWRBufferStatistics statistical attributes
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {

        // The superclass map comes first so that inherited entries are present; this class then
        // adds its five entries to that same map.
        this.stats=super.getStats();

        addCounterInMap(this.stats, "BufferSize", this.bufferSize);
        addCounterInMap(this.stats, "EntriesCount", this.entriesCount);
        addCounterInMap(this.stats, "EntriesHighWaterMark", this.entriesHighWaterMark);
        addCounterInMap(this.stats, "EntriesLowWaterMark", this.entriesLowWaterMark);
        addCounterInMap(this.stats, "EntriesTotal", this.entriesTotal);

        return this.stats;
    }

    /**
     * reset the selected statistics to their initial values, then check the
     * attribute list
     * @param attNames the statistics names to reset. INIT_ALL means reset all the statistics
     */
    public synchronized int resetSelectedStats(final String[] attNames) {
        logger.entering("CMM_SWRBufferStatsInstrumImpl", "resetSelectedStats", attNames);
        // Inherited statistics are reset before this class's fields; attNames must not be null,
        // since the loop below reads its length.
        super.resetSelectedStats(attNames);
        
        // Every name in attNames is offered to all five fields, and initStatAtt, given -1 as the
        // reset value, returns the value each field keeps.
        for (int i=0;i<attNames.length;i++){ 
            this.bufferSize=initStatAtt(attNames[i],"BufferSize", this.bufferSize, -1);
            this.entriesCount=initStatAtt(attNames[i],"EntriesCount", this.entriesCount, -1);
            this.entriesHighWaterMark=initStatAtt(attNames[i],"EntriesHighWaterMark", this.entriesHighWaterMark, -1);
            this.entriesLowWaterMark=initStatAtt(attNames[i],"EntriesLowWaterMark", this.entriesLowWaterMark, -1);
            this.entriesTotal=initStatAtt(attNames[i],"EntriesTotal", this.entriesTotal, -1);
        }
        
        // The list is checked only after every level has reset its fields; the method returns 0 in
        // all cases.
        checkAttList(attNames);
        return 0;
    }

    /**
     * Compute high and low waterMarks
     */
    private void computeEntriesWaterMarks() {
        // Both marks at -1 means no count since reset, so both take the current count.
        if (this.entriesHighWaterMark == -1 && this.entriesLowWaterMark == -1) {
            // first initialisation: set the value to HW and LW
            this.entriesHighWaterMark=updateStatsAttribute(this.entriesHighWaterMark, this.entriesCount);
            this.entriesLowWaterMark=updateStatsAttribute(this.entriesLowWaterMark, this.entriesCount);
        } else {
            // update high or low waterMark depending the situation
            if (this.entriesCount > this.entriesHighWaterMark) {
                this.entriesHighWaterMark=updateStatsAttribute(this.entriesHighWaterMark, this.entriesCount);
            } else if (this.entriesCount < this.entriesLowWaterMark) {
                this.entriesLowWaterMark=updateStatsAttribute(this.entriesLowWaterMark, this.entriesCount);
            }
        }
    }
}
