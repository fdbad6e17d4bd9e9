/*
 * Holds the statistics of one message queue destination (consumer, producer and message counts,
 * disk use, byte totals and transaction holds) and publishes them as a map. Instrumentation code
 * pushes values in through set, add and substract methods. Each one logs the call, runs the
 * superclass check, and stores the value returned by updateStatsAttribute. For the current
 * consumer, message and total-byte counts, each mutator also raises the matching high-water mark,
 * using -1 as the unset marker that resetSelectedStats supplies. getStats merges the fields into
 * the superclass map, and resetSelectedStats returns named fields to their initial values. Every
 * method is synchronized on the instance, so a count and its mark change together.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_MQDestinationQueueStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Adds thirty queue attributes to the logical-component statistics it extends. Each attribute
 * appears in four places that must agree: its field, its mutators, its key in getStats, and the
 * same key in resetSelectedStats. A field left out of getStats is never published, and one left
 * out of resetSelectedStats is never reset.
 */
public class CMM_MQDestinationQueueStatsInstrumImpl
    extends CMM_LogicalComponentStatsInstrumImpl
    implements CMM_MQDestinationQueueStatsInstrum {

     /**
      * Runs resetSelectedStats with INIT_ALL right after the superclass constructor, so the fields
      * start from the reset values that method supplies rather than from Java's defaults of zero,
      * false and null.
      */
     public CMM_MQDestinationQueueStatsInstrumImpl() {
        super();
       try {
            // Field initializers, including logger, have already run when this line executes, so
            // logger is assigned before resetSelectedStats logs through it. Any exception from the
            // reset is caught and dropped, and construction finishes with whatever values the
            // fields then hold.
            resetSelectedStats(INIT_ALL);
        } catch(Exception e) {
        }
     }

    // -------------------------------------------------------------
    //
    // INSTRUMENTATION OPERATIONS
    //
    // -------------------------------------------------------------



    public synchronized void setAvgNumActiveConsumers(int avgNumActiveConsumers)
        throws MfManagedElementInstrumException {

        // Every mutator follows the same three steps seen here: record entry with the boxed
        // argument, run enteringSetStatsChecking, then assign. Logging comes first, so a call that
        // the check rejects still leaves an entry record. Logger.entering writes at FINER level.
        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setAvgNumActiveConsumers", Integer.valueOf(avgNumActiveConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         // The field takes the value returned by updateStatsAttribute, given the old and new
         // values, rather than the argument itself. If the check above throws, this assignment is
         // never reached and the field keeps its previous value.
         this.avgNumActiveConsumers = updateStatsAttribute(this.avgNumActiveConsumers,
                                                              avgNumActiveConsumers);
    }


    /**
     * Replaces the average backup-consumer figure. Averages have no add or substract form and no
     * high-water mark, so the caller supplies the computed average each time.
     */
    public synchronized void setAvgNumBackupConsumers(int avgNumBackupConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setAvgNumBackupConsumers", Integer.valueOf(avgNumBackupConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.avgNumBackupConsumers = updateStatsAttribute(this.avgNumBackupConsumers,
                                                              avgNumBackupConsumers);
    }


    /**
     * Replaces the average total-consumer figure with the caller's value, following the same log,
     * check and update order as the other setters.
     */
    public synchronized void setAvgNumConsumers(int avgNumConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setAvgNumConsumers", Integer.valueOf(avgNumConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.avgNumConsumers = updateStatsAttribute(this.avgNumConsumers,
                                                              avgNumConsumers);
    }


    /**
     * Stores the average message count as a long. Unlike the current count numMsgs, it does not
     * touch numMsgsHighWaterMark.
     */
    public synchronized void setAvgNumMsgs(long avgNumMsgs)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setAvgNumMsgs", Long.valueOf(avgNumMsgs));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.avgNumMsgs = updateStatsAttribute(this.avgNumMsgs,
                                                              avgNumMsgs);
    }


    /**
     * Replaces the average byte figure. totalMsgBytesHighWaterMark is driven only by
     * totalMsgBytes, never by this average.
     */
    public synchronized void setAvgTotalMsgBytes(long avgTotalMsgBytes)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setAvgTotalMsgBytes", Long.valueOf(avgTotalMsgBytes));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.avgTotalMsgBytes = updateStatsAttribute(this.avgTotalMsgBytes,
                                                              avgTotalMsgBytes);
    }


    /**
     * Records whether the destination was made by an administrator. The boolean goes through the
     * boolean form of updateStatsAttribute and is published with addBooleanInMap rather than as a
     * counter.
     */
    public synchronized void setCreatedByAdmin(boolean createdByAdmin)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setCreatedByAdmin", Boolean.valueOf(createdByAdmin));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.createdByAdmin = updateStatsAttribute(this.createdByAdmin,
                                                              createdByAdmin);
    }


    /**
     * Overwrites the reserved-disk figure outright, whereas addDiskReserved and
     * substractDiskReserved below adjust it relative to its current value.
     */
    public synchronized void setDiskReserved(long diskReserved)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setDiskReserved", Long.valueOf(diskReserved));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.diskReserved = updateStatsAttribute(this.diskReserved,
                                                              diskReserved);
    }


    /**
     * Adjusts reserved disk space by a delta. addCounter receives the current value and the delta,
     * and its result, not the raw argument, is what passes through updateStatsAttribute into the
     * field.
     */
    public synchronized void addDiskReserved(long diskReserved)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addDiskReserved", Long.valueOf(diskReserved));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskReserved = updateStatsAttribute(this.diskReserved,
                                                        addCounter(this.diskReserved, diskReserved));
    }


    /**
     * Lowers reserved disk space through substractCounter, given the current value and the amount.
     * The result is stored the same way as in the add form, and reserved space has no high-water
     * mark to maintain.
     */
    public synchronized void substractDiskReserved(long diskReserved)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractDiskReserved", Long.valueOf(diskReserved));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskReserved = updateStatsAttribute(this.diskReserved,
                                                        substractCounter(this.diskReserved, diskReserved));
    }


    /**
     * Overwrites the used-disk figure. The field is independent of diskReserved and
     * diskUtilizationRatio, so setting one never recomputes the others.
     */
    public synchronized void setDiskUsed(long diskUsed)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setDiskUsed", Long.valueOf(diskUsed));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.diskUsed = updateStatsAttribute(this.diskUsed,
                                                              diskUsed);
    }


    /**
     * Raises used disk space by a delta, via addCounter on the current value.
     */
    public synchronized void addDiskUsed(long diskUsed)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addDiskUsed", Long.valueOf(diskUsed));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskUsed = updateStatsAttribute(this.diskUsed,
                                                        addCounter(this.diskUsed, diskUsed));
    }


    /**
     * Lowers used disk space by the amount through substractCounter, then stores that result
     * through updateStatsAttribute.
     */
    public synchronized void substractDiskUsed(long diskUsed)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractDiskUsed", Long.valueOf(diskUsed));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskUsed = updateStatsAttribute(this.diskUsed,
                                                        substractCounter(this.diskUsed, diskUsed));
    }


    /**
     * Stores the utilization ratio as given. Nothing here derives it from diskUsed and
     * diskReserved, so it stays as last set when those two change.
     */
    public synchronized void setDiskUtilizationRatio(long diskUtilizationRatio)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setDiskUtilizationRatio", Long.valueOf(diskUtilizationRatio));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.diskUtilizationRatio = updateStatsAttribute(this.diskUtilizationRatio,
                                                              diskUtilizationRatio);
    }


    /**
     * Adds a delta to the stored ratio with addCounter, so the ratio can be adjusted stepwise
     * instead of recomputed.
     */
    public synchronized void addDiskUtilizationRatio(long diskUtilizationRatio)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addDiskUtilizationRatio", Long.valueOf(diskUtilizationRatio));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskUtilizationRatio = updateStatsAttribute(this.diskUtilizationRatio,
                                                        addCounter(this.diskUtilizationRatio, diskUtilizationRatio));
    }


    /**
     * Subtracts from the stored ratio with substractCounter, mirroring the add form above.
     */
    public synchronized void substractDiskUtilizationRatio(long diskUtilizationRatio)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractDiskUtilizationRatio", Long.valueOf(diskUtilizationRatio));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.diskUtilizationRatio = updateStatsAttribute(this.diskUtilizationRatio,
                                                        substractCounter(this.diskUtilizationRatio, diskUtilizationRatio));
    }


    /**
     * Overwrites the bytes-in total. This counter has set and add forms only, with no substract.
     */
    public synchronized void setMsgBytesIn(long msgBytesIn)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setMsgBytesIn", Long.valueOf(msgBytesIn));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.msgBytesIn = updateStatsAttribute(this.msgBytesIn,
                                                              msgBytesIn);
    }


    /**
     * Accumulates bytes for incoming messages by passing the current total and the increment to
     * addCounter.
     */
    public synchronized void addMsgBytesIn(long msgBytesIn)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addMsgBytesIn", Long.valueOf(msgBytesIn));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.msgBytesIn = updateStatsAttribute(this.msgBytesIn,
                                                        addCounter(this.msgBytesIn, msgBytesIn));
    }


    /**
     * Overwrites the bytes-out total, which, like bytes in, can only be set or increased here.
     */
    public synchronized void setMsgBytesOut(long msgBytesOut)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setMsgBytesOut", Long.valueOf(msgBytesOut));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.msgBytesOut = updateStatsAttribute(this.msgBytesOut,
                                                              msgBytesOut);
    }


    /**
     * Accumulates bytes for outgoing messages through addCounter on the current total.
     */
    public synchronized void addMsgBytesOut(long msgBytesOut)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addMsgBytesOut", Long.valueOf(msgBytesOut));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.msgBytesOut = updateStatsAttribute(this.msgBytesOut,
                                                        addCounter(this.msgBytesOut, msgBytesOut));
    }


    /**
     * Sets the current active-consumer count, then keeps its high-water mark at least as large,
     * all while holding this object's lock.
     */
    public synchronized void setNumActiveConsumers(int numActiveConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumActiveConsumers", Integer.valueOf(numActiveConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numActiveConsumers = updateStatsAttribute(this.numActiveConsumers,
                                                              numActiveConsumers);
         // The mark is written when it is still -1, the value resetSelectedStats supplies, or when
         // the new count exceeds it. For example, with the mark at 4, a stored count of 6 passes 6
         // to the mark setter, while a later count of 3 makes no call. The nested call reenters
         // the same lock, which Java monitors allow, and it logs and checks again.
         if ((this.numActiveConsumersHighWaterMark == -1) || (this.numActiveConsumers > this.numActiveConsumersHighWaterMark))
             setNumActiveConsumersHighWaterMark(this.numActiveConsumers);
    }


    /**
     * Adds to the active-consumer count through addCounter, then applies the same high-water-mark
     * rule as the setter.
     */
    public synchronized void addNumActiveConsumers(int numActiveConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumActiveConsumers", Integer.valueOf(numActiveConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numActiveConsumers = updateStatsAttribute(this.numActiveConsumers,
                                                        addCounter(this.numActiveConsumers, numActiveConsumers));
        // Checked after the field is updated, so the comparison sees the new stored count rather
        // than the delta.
        if ((this.numActiveConsumersHighWaterMark == -1) || (this.numActiveConsumers > this.numActiveConsumersHighWaterMark))
            setNumActiveConsumersHighWaterMark(this.numActiveConsumers);
    }


    /**
     * Lowers the active-consumer count through substractCounter on the current value.
     */
    public synchronized void substractNumActiveConsumers(int numActiveConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumActiveConsumers", Integer.valueOf(numActiveConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numActiveConsumers = updateStatsAttribute(this.numActiveConsumers,
                                                        substractCounter(this.numActiveConsumers, numActiveConsumers));
        // Kept even though subtraction lowers the count. It still fills a mark that is -1, but a
        // count below an existing mark never triggers a write to it.
        if ((this.numActiveConsumersHighWaterMark == -1) || (this.numActiveConsumers > this.numActiveConsumersHighWaterMark))
            setNumActiveConsumersHighWaterMark(this.numActiveConsumers);
    }


    /**
     * Sets the current backup-consumer count and maintains numBackupConsumersHighWaterMark the
     * same way the active-consumer mutators maintain theirs.
     */
    public synchronized void setNumBackupConsumers(int numBackupConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumBackupConsumers", Integer.valueOf(numBackupConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numBackupConsumers = updateStatsAttribute(this.numBackupConsumers,
                                                              numBackupConsumers);
        // Raises the backup mark when it is unset at -1 or below the new count. With the mark at 2
        // and a stored count of 5, the setter is called with 5.
        if ((this.numBackupConsumersHighWaterMark == -1) || (this.numBackupConsumers > this.numBackupConsumersHighWaterMark))
            setNumBackupConsumersHighWaterMark(this.numBackupConsumers);
    }


    /**
     * Adds to the backup-consumer count via addCounter on the current value.
     */
    public synchronized void addNumBackupConsumers(int numBackupConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumBackupConsumers", Integer.valueOf(numBackupConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numBackupConsumers = updateStatsAttribute(this.numBackupConsumers,
                                                        addCounter(this.numBackupConsumers, numBackupConsumers));
        // The comparison uses the stored count after the update, not the delta that was passed in.
        if ((this.numBackupConsumersHighWaterMark == -1) || (this.numBackupConsumers > this.numBackupConsumersHighWaterMark))
            setNumBackupConsumersHighWaterMark(this.numBackupConsumers);
    }


    /**
     * Lowers the backup-consumer count via substractCounter on the current value.
     */
    public synchronized void substractNumBackupConsumers(int numBackupConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumBackupConsumers", Integer.valueOf(numBackupConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numBackupConsumers = updateStatsAttribute(this.numBackupConsumers,
                                                        substractCounter(this.numBackupConsumers, numBackupConsumers));
        // Can only fill an unset mark or raise it. A count below the mark leaves the mark
        // unchanged.
        if ((this.numBackupConsumersHighWaterMark == -1) || (this.numBackupConsumers > this.numBackupConsumersHighWaterMark))
            setNumBackupConsumersHighWaterMark(this.numBackupConsumers);
    }


    /**
     * Sets the current total consumer count. numConsumers is a field of its own, and nothing here
     * adds the active and backup counts together to produce it.
     */
    public synchronized void setNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumConsumers", Integer.valueOf(numConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numConsumers = updateStatsAttribute(this.numConsumers,
                                                              numConsumers);
        // Keeps numConsumersHighWaterMark at least equal to every count stored since the mark was
        // last reset to -1.
        if ((this.numConsumersHighWaterMark == -1) || (this.numConsumers > this.numConsumersHighWaterMark))
            setNumConsumersHighWaterMark(this.numConsumers);
    }


    /**
     * Adds consumers via addCounter, then rechecks the mark against the new count.
     */
    public synchronized void addNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumConsumers", Integer.valueOf(numConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numConsumers = updateStatsAttribute(this.numConsumers,
                                                        addCounter(this.numConsumers, numConsumers));
        if ((this.numConsumersHighWaterMark == -1) || (this.numConsumers > this.numConsumersHighWaterMark))
            setNumConsumersHighWaterMark(this.numConsumers);
    }


    /**
     * Removes consumers via substractCounter. The recheck below leaves an existing mark untouched
     * when the count falls.
     */
    public synchronized void substractNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumConsumers", Integer.valueOf(numConsumers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numConsumers = updateStatsAttribute(this.numConsumers,
                                                        substractCounter(this.numConsumers, numConsumers));
        if ((this.numConsumersHighWaterMark == -1) || (this.numConsumers > this.numConsumersHighWaterMark))
            setNumConsumersHighWaterMark(this.numConsumers);
    }


    /**
     * Sets the current number of stored messages and maintains numMsgsHighWaterMark, which is a
     * long to match the field.
     */
    public synchronized void setNumMsgs(long numMsgs)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgs", Long.valueOf(numMsgs));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgs = updateStatsAttribute(this.numMsgs,
                                                              numMsgs);
        // -1 means the mark has not been set since reset, so the first stored count, even 0, is
        // passed to the mark setter.
        if ((this.numMsgsHighWaterMark == -1) || (this.numMsgs > this.numMsgsHighWaterMark))
            setNumMsgsHighWaterMark(this.numMsgs);
    }


    /**
     * Adds messages via addCounter. numMsgsIn is a separate field and is not updated by this call.
     */
    public synchronized void addNumMsgs(long numMsgs)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumMsgs", Long.valueOf(numMsgs));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgs = updateStatsAttribute(this.numMsgs,
                                                        addCounter(this.numMsgs, numMsgs));
       // Same mark rule as in setNumMsgs, applied to the stored count after the addition.
       if ((this.numMsgsHighWaterMark == -1) || (this.numMsgs > this.numMsgsHighWaterMark))
           setNumMsgsHighWaterMark(this.numMsgs);
    }


    /**
     * Removes messages via substractCounter without touching numMsgsOut.
     */
    public synchronized void substractNumMsgs(long numMsgs)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumMsgs", Long.valueOf(numMsgs));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgs = updateStatsAttribute(this.numMsgs,
                                                        substractCounter(this.numMsgs, numMsgs));
        // An existing mark survives a decrease. It moves only when it is unset or exceeded.
        if ((this.numMsgsHighWaterMark == -1) || (this.numMsgs > this.numMsgsHighWaterMark))
            setNumMsgsHighWaterMark(this.numMsgs);
    }


    /**
     * Overwrites the count of messages that have entered. This counter has set and add forms only.
     */
    public synchronized void setNumMsgsIn(long numMsgsIn)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgsIn", Long.valueOf(numMsgsIn));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgsIn = updateStatsAttribute(this.numMsgsIn,
                                                              numMsgsIn);
    }


    /**
     * Accumulates arrivals through addCounter on the current count.
     */
    public synchronized void addNumMsgsIn(long numMsgsIn)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumMsgsIn", Long.valueOf(numMsgsIn));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsIn = updateStatsAttribute(this.numMsgsIn,
                                                        addCounter(this.numMsgsIn, numMsgsIn));
    }


    /**
     * Overwrites the count of messages that have left, the departure counterpart of numMsgsIn.
     */
    public synchronized void setNumMsgsOut(long numMsgsOut)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgsOut", Long.valueOf(numMsgsOut));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgsOut = updateStatsAttribute(this.numMsgsOut,
                                                              numMsgsOut);
    }


    /**
     * Accumulates departures through addCounter on the current count.
     */
    public synchronized void addNumMsgsOut(long numMsgsOut)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumMsgsOut", Long.valueOf(numMsgsOut));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsOut = updateStatsAttribute(this.numMsgsOut,
                                                        addCounter(this.numMsgsOut, numMsgsOut));
    }


    /**
     * Overwrites the number of delivered but unacknowledged messages.
     */
    public synchronized void setNumMsgsPendingAcks(long numMsgsPendingAcks)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgsPendingAcks", Long.valueOf(numMsgsPendingAcks));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgsPendingAcks = updateStatsAttribute(this.numMsgsPendingAcks,
                                                              numMsgsPendingAcks);
    }


    /**
     * Increases pending acknowledgements by a delta via addCounter on the current count.
     */
    public synchronized void addNumMsgsPendingAcks(long numMsgsPendingAcks)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumMsgsPendingAcks", Long.valueOf(numMsgsPendingAcks));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsPendingAcks = updateStatsAttribute(this.numMsgsPendingAcks,
                                                        addCounter(this.numMsgsPendingAcks, numMsgsPendingAcks));
    }


    /**
     * Decreases pending acknowledgements via substractCounter. This count has no high-water mark.
     */
    public synchronized void substractNumMsgsPendingAcks(long numMsgsPendingAcks)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumMsgsPendingAcks", Long.valueOf(numMsgsPendingAcks));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsPendingAcks = updateStatsAttribute(this.numMsgsPendingAcks,
                                                        substractCounter(this.numMsgsPendingAcks, numMsgsPendingAcks));
    }


    /**
     * Overwrites the producer count. Producers have no high-water mark, unlike the consumer
     * counts.
     */
    public synchronized void setNumProducers(int numProducers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumProducers", Integer.valueOf(numProducers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numProducers = updateStatsAttribute(this.numProducers,
                                                              numProducers);
    }


    /**
     * Adds producers via addCounter on the current count.
     */
    public synchronized void addNumProducers(int numProducers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumProducers", Integer.valueOf(numProducers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numProducers = updateStatsAttribute(this.numProducers,
                                                        addCounter(this.numProducers, numProducers));
    }


    /**
     * Removes producers via substractCounter on the current count.
     */
    public synchronized void substractNumProducers(int numProducers)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumProducers", Integer.valueOf(numProducers));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numProducers = updateStatsAttribute(this.numProducers,
                                                        substractCounter(this.numProducers, numProducers));
    }


    /**
     * Sets the message-bytes mark directly. Within this class it is written only here, by
     * addMsgBytesHighWaterMark and by resetSelectedStats; no counter mutator feeds it.
     */
    public synchronized void setMsgBytesHighWaterMark(long msgBytesHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setMsgBytesHighWaterMark", Long.valueOf(msgBytesHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.msgBytesHighWaterMark = updateStatsAttribute(this.msgBytesHighWaterMark,
                                                              msgBytesHighWaterMark);
    }


    /**
     * Adds a delta to the message-bytes mark through addCounter, so this mark, unlike the others,
     * can be accumulated rather than only compared.
     */
    public synchronized void addMsgBytesHighWaterMark(long msgBytesHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addMsgBytesHighWaterMark", Long.valueOf(msgBytesHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.msgBytesHighWaterMark = updateStatsAttribute(this.msgBytesHighWaterMark,
                                                        addCounter(this.msgBytesHighWaterMark, msgBytesHighWaterMark));
    }


    /**
     * Stores the active-consumer mark through updateStatsAttribute, with no comparison of its own.
     * The active-consumer mutators call it while already holding the lock.
     */
    public synchronized void setNumActiveConsumersHighWaterMark(int numActiveConsumersHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumActiveConsumersHighWaterMark", Integer.valueOf(numActiveConsumersHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numActiveConsumersHighWaterMark = updateStatsAttribute(this.numActiveConsumersHighWaterMark,
                                                              numActiveConsumersHighWaterMark);
    }


    /**
     * Direct setter for the backup mark, also called by the backup-consumer mutators when the
     * count passes the mark.
     */
    public synchronized void setNumBackupConsumersHighWaterMark(int numBackupConsumersHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumBackupConsumersHighWaterMark", Integer.valueOf(numBackupConsumersHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numBackupConsumersHighWaterMark = updateStatsAttribute(this.numBackupConsumersHighWaterMark,
                                                              numBackupConsumersHighWaterMark);
    }


    /**
     * Direct setter for the total-consumer mark. The numConsumers mutators call it, and it is
     * public for callers that set the mark themselves.
     */
    public synchronized void setNumConsumersHighWaterMark(int numConsumersHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumConsumersHighWaterMark", Integer.valueOf(numConsumersHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numConsumersHighWaterMark = updateStatsAttribute(this.numConsumersHighWaterMark,
                                                              numConsumersHighWaterMark);
    }


    /**
     * Direct setter for the message-count mark. It makes no comparison with numMsgs before
     * storing.
     */
    public synchronized void setNumMsgsHighWaterMark(long numMsgsHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgsHighWaterMark", Long.valueOf(numMsgsHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgsHighWaterMark = updateStatsAttribute(this.numMsgsHighWaterMark,
                                                              numMsgsHighWaterMark);
    }


    /**
     * Sets the total bytes held by the queue and keeps totalMsgBytesHighWaterMark in step with it.
     */
    public synchronized void setTotalMsgBytes(long totalMsgBytes)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setTotalMsgBytes", Long.valueOf(totalMsgBytes));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.totalMsgBytes = updateStatsAttribute(this.totalMsgBytes,
                                                              totalMsgBytes);
         // With the mark at -1 after a reset, the first total stored is passed to the mark setter.
         // With the mark at 2048, a total of 1024 makes no call.
         if ((this.totalMsgBytesHighWaterMark == -1) || (this.totalMsgBytes > this.totalMsgBytesHighWaterMark))
             setTotalMsgBytesHighWaterMark(this.totalMsgBytes);
    }


    /**
     * Adds bytes via addCounter, then rechecks the mark against the new total.
     */
    public synchronized void addTotalMsgBytes(long totalMsgBytes)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addTotalMsgBytes", Long.valueOf(totalMsgBytes));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.totalMsgBytes = updateStatsAttribute(this.totalMsgBytes,
                                                        addCounter(this.totalMsgBytes, totalMsgBytes));
        if ((this.totalMsgBytesHighWaterMark == -1) || (this.totalMsgBytes > this.totalMsgBytesHighWaterMark))
            setTotalMsgBytesHighWaterMark(this.totalMsgBytes);
    }


    /**
     * Removes bytes via substractCounter. The mark is rechecked, but a falling total never
     * triggers a write to it.
     */
    public synchronized void substractTotalMsgBytes(long totalMsgBytes)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractTotalMsgBytes", Long.valueOf(totalMsgBytes));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.totalMsgBytes = updateStatsAttribute(this.totalMsgBytes,
                                                        substractCounter(this.totalMsgBytes, totalMsgBytes));
        if ((this.totalMsgBytesHighWaterMark == -1) || (this.totalMsgBytes > this.totalMsgBytesHighWaterMark))
            setTotalMsgBytesHighWaterMark(this.totalMsgBytes);
    }


    /**
     * Direct setter for the total-bytes mark, invoked by the three totalMsgBytes mutators when the
     * total exceeds the mark.
     */
    public synchronized void setTotalMsgBytesHighWaterMark(long totalMsgBytesHighWaterMark)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setTotalMsgBytesHighWaterMark", Long.valueOf(totalMsgBytesHighWaterMark));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.totalMsgBytesHighWaterMark = updateStatsAttribute(this.totalMsgBytesHighWaterMark,
                                                              totalMsgBytesHighWaterMark);
    }


    /**
     * Records whether the destination is temporary. The value is published with addBooleanInMap.
     */
    public synchronized void setTemporary(boolean temporary)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setTemporary", Boolean.valueOf(temporary));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.temporary = updateStatsAttribute(this.temporary,
                                                              temporary);
    }


    /**
     * Sets the destination type string, the only object-valued attribute here.
     */
    public synchronized void setType(String type)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setType", type);

        // Checks for the correctness of the method call
        enteringSetStatsChecking(type);

         // The cast is needed because the object form of updateStatsAttribute returns a wider type
         // than String. The field can hold null, which is also the value resetSelectedStats passes
         // for it.
         this.type = (String) updateStatsAttribute(this.type, type);
    }


    /**
     * Overwrites the count of messages held by an ongoing transaction.
     */
    public synchronized void setNumMsgsHeldInTransaction(long numMsgsHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setNumMsgsHeldInTransaction", Long.valueOf(numMsgsHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.numMsgsHeldInTransaction = updateStatsAttribute(this.numMsgsHeldInTransaction,
                                                              numMsgsHeldInTransaction);
    }


    /**
     * Adds held messages via addCounter on the current count.
     */
    public synchronized void addNumMsgsHeldInTransaction(long numMsgsHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addNumMsgsHeldInTransaction", Long.valueOf(numMsgsHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsHeldInTransaction = updateStatsAttribute(this.numMsgsHeldInTransaction,
                                                        addCounter(this.numMsgsHeldInTransaction, numMsgsHeldInTransaction));
    }


    /**
     * Removes held messages via substractCounter. This count has no high-water mark.
     */
    public synchronized void substractNumMsgsHeldInTransaction(long numMsgsHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractNumMsgsHeldInTransaction", Long.valueOf(numMsgsHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.numMsgsHeldInTransaction = updateStatsAttribute(this.numMsgsHeldInTransaction,
                                                        substractCounter(this.numMsgsHeldInTransaction, numMsgsHeldInTransaction));
    }


    /**
     * Overwrites the bytes held by ongoing transactions. totalMsgBytes is a separate field and is
     * not changed here.
     */
    public synchronized void setTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "setTotalMsgBytesHeldInTransaction", Long.valueOf(totalMsgBytesHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

         this.totalMsgBytesHeldInTransaction = updateStatsAttribute(this.totalMsgBytesHeldInTransaction,
                                                              totalMsgBytesHeldInTransaction);
    }


    /**
     * Adds held bytes via addCounter on the current total.
     */
    public synchronized void addTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "addTotalMsgBytesHeldInTransaction", Long.valueOf(totalMsgBytesHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.totalMsgBytesHeldInTransaction = updateStatsAttribute(this.totalMsgBytesHeldInTransaction,
                                                        addCounter(this.totalMsgBytesHeldInTransaction, totalMsgBytesHeldInTransaction));
    }


    /**
     * Removes held bytes via substractCounter on the current total.
     */
    public synchronized void substractTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction)
        throws MfManagedElementInstrumException {

        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "substractTotalMsgBytesHeldInTransaction", Long.valueOf(totalMsgBytesHeldInTransaction));

        // Checks for the correctness of the method call
        enteringSetStatsChecking();

        this.totalMsgBytesHeldInTransaction = updateStatsAttribute(this.totalMsgBytesHeldInTransaction,
                                                        substractCounter(this.totalMsgBytesHeldInTransaction, totalMsgBytesHeldInTransaction));
    }


    /**
     * Builds the published view. It takes the map returned by the superclass getStats, inserts one
     * entry per attribute of this class under the same key strings used in resetSelectedStats, and
     * returns that map. The stats field is overwritten on each call, so it refers to the map most
     * recently returned. Holding the lock means no mutator runs midway, so a counter and its
     * high-water mark come out consistent with each other.
     */
    public synchronized Map getStats()
        throws MfManagedElementInstrumException {

        // Get superset stats
        stats = super.getStats();

        // Insert stats
        addCounterInMap(stats, "AvgNumActiveConsumers", avgNumActiveConsumers);
        addCounterInMap(stats, "AvgNumBackupConsumers", avgNumBackupConsumers);
        addCounterInMap(stats, "AvgNumConsumers", avgNumConsumers);
        addCounterInMap(stats, "AvgNumMsgs", avgNumMsgs);
        addCounterInMap(stats, "AvgTotalMsgBytes", avgTotalMsgBytes);
        // Booleans go through addBooleanInMap and the type string through addObjectInMap. Every
        // other attribute, int or long, goes through addCounterInMap.
        addBooleanInMap(stats, "CreatedByAdmin", createdByAdmin);
        addCounterInMap(stats, "DiskReserved", diskReserved);
        addCounterInMap(stats, "DiskUsed", diskUsed);
        addCounterInMap(stats, "DiskUtilizationRatio", diskUtilizationRatio);
        addCounterInMap(stats, "MsgBytesIn", msgBytesIn);
        addCounterInMap(stats, "MsgBytesOut", msgBytesOut);
        addCounterInMap(stats, "NumActiveConsumers", numActiveConsumers);
        addCounterInMap(stats, "NumBackupConsumers", numBackupConsumers);
        addCounterInMap(stats, "NumConsumers", numConsumers);
        addCounterInMap(stats, "NumMsgs", numMsgs);
        addCounterInMap(stats, "NumMsgsIn", numMsgsIn);
        addCounterInMap(stats, "NumMsgsOut", numMsgsOut);
        addCounterInMap(stats, "NumMsgsPendingAcks", numMsgsPendingAcks);
        addCounterInMap(stats, "NumProducers", numProducers);
        // Five of the six high-water marks are published here. totalMsgBytesHighWaterMark follows
        // the TotalMsgBytes entry below.
        addCounterInMap(stats, "MsgBytesHighWaterMark", msgBytesHighWaterMark);
        addCounterInMap(stats, "NumActiveConsumersHighWaterMark", numActiveConsumersHighWaterMark);
        addCounterInMap(stats, "NumBackupConsumersHighWaterMark", numBackupConsumersHighWaterMark);
        addCounterInMap(stats, "NumConsumersHighWaterMark", numConsumersHighWaterMark);
        addCounterInMap(stats, "NumMsgsHighWaterMark", numMsgsHighWaterMark);
        addCounterInMap(stats, "TotalMsgBytes", totalMsgBytes);
        addCounterInMap(stats, "TotalMsgBytesHighWaterMark", totalMsgBytesHighWaterMark);
        addBooleanInMap(stats, "Temporary", temporary);
        // type may be null after a reset, and it is passed to addObjectInMap as it stands.
        addObjectInMap(stats, "Type", type);
        addCounterInMap(stats, "NumMsgsHeldInTransaction", numMsgsHeldInTransaction);
        // Last entry. A new attribute needs its own line here with the same key it has in
        // resetSelectedStats.
        addCounterInMap(stats, "TotalMsgBytesHeldInTransaction", totalMsgBytesHeldInTransaction);

        // Return stats
        return stats;
    }



    //
    //      Resets the selected stats to their initial values
    //
    public synchronized int resetSelectedStats(String[] nameOfStats) {

        // The String array matches the Object[] overload of Logger.entering, so each requested
        // name is logged as its own parameter.
        logger.entering(
            "CMM_MQDestinationQueueStatsInstrumImpl", "resetSelectedStats", nameOfStats);

         // Reset superset stats
        super.resetSelectedStats(nameOfStats);

        // Reset stats
        for (int i=0; i < nameOfStats.length; i++) {
            // For each requested name, every field is passed to initStatAtt with that name, the
            // field's key, its current value and its initial value, and the result is stored back.
            // A name repeated in the array is simply processed again. The loop reads
            // nameOfStats.length, so a null array throws NullPointerException once the superclass
            // call returns normally.
            avgNumActiveConsumers = this.initStatAtt(nameOfStats[i], "AvgNumActiveConsumers", avgNumActiveConsumers, -1);
            avgNumBackupConsumers = this.initStatAtt(nameOfStats[i], "AvgNumBackupConsumers", avgNumBackupConsumers, -1);
            avgNumConsumers = this.initStatAtt(nameOfStats[i], "AvgNumConsumers", avgNumConsumers, -1);
            // Long fields get -1L so the initial-value argument has the same type as the field.
            avgNumMsgs = this.initStatAtt(nameOfStats[i], "AvgNumMsgs", avgNumMsgs, -1L);
            avgTotalMsgBytes = this.initStatAtt(nameOfStats[i], "AvgTotalMsgBytes", avgTotalMsgBytes, -1L);
            // Both boolean attributes are given false as their initial value.
            createdByAdmin = this.initStatAtt(nameOfStats[i], "CreatedByAdmin", createdByAdmin, false);
            diskReserved = this.initStatAtt(nameOfStats[i], "DiskReserved", diskReserved, -1L);
            diskUsed = this.initStatAtt(nameOfStats[i], "DiskUsed", diskUsed, -1L);
            diskUtilizationRatio = this.initStatAtt(nameOfStats[i], "DiskUtilizationRatio", diskUtilizationRatio, -1L);
            msgBytesIn = this.initStatAtt(nameOfStats[i], "MsgBytesIn", msgBytesIn, -1L);
            msgBytesOut = this.initStatAtt(nameOfStats[i], "MsgBytesOut", msgBytesOut, -1L);
            numActiveConsumers = this.initStatAtt(nameOfStats[i], "NumActiveConsumers", numActiveConsumers, -1);
            numBackupConsumers = this.initStatAtt(nameOfStats[i], "NumBackupConsumers", numBackupConsumers, -1);
            numConsumers = this.initStatAtt(nameOfStats[i], "NumConsumers", numConsumers, -1);
            numMsgs = this.initStatAtt(nameOfStats[i], "NumMsgs", numMsgs, -1L);
            numMsgsIn = this.initStatAtt(nameOfStats[i], "NumMsgsIn", numMsgsIn, -1L);
            numMsgsOut = this.initStatAtt(nameOfStats[i], "NumMsgsOut", numMsgsOut, -1L);
            numMsgsPendingAcks = this.initStatAtt(nameOfStats[i], "NumMsgsPendingAcks", numMsgsPendingAcks, -1L);
            numProducers = this.initStatAtt(nameOfStats[i], "NumProducers", numProducers, -1);
            // Each high-water mark is given -1, the unset value the counter mutators test for
            // before comparing.
            msgBytesHighWaterMark = this.initStatAtt(nameOfStats[i], "MsgBytesHighWaterMark", msgBytesHighWaterMark, -1L);
            numActiveConsumersHighWaterMark = this.initStatAtt(nameOfStats[i], "NumActiveConsumersHighWaterMark", numActiveConsumersHighWaterMark, -1);
            numBackupConsumersHighWaterMark = this.initStatAtt(nameOfStats[i], "NumBackupConsumersHighWaterMark", numBackupConsumersHighWaterMark, -1);
            numConsumersHighWaterMark = this.initStatAtt(nameOfStats[i], "NumConsumersHighWaterMark", numConsumersHighWaterMark, -1);
            numMsgsHighWaterMark = this.initStatAtt(nameOfStats[i], "NumMsgsHighWaterMark", numMsgsHighWaterMark, -1L);
            totalMsgBytes = this.initStatAtt(nameOfStats[i], "TotalMsgBytes", totalMsgBytes, -1L);
            totalMsgBytesHighWaterMark = this.initStatAtt(nameOfStats[i], "TotalMsgBytesHighWaterMark", totalMsgBytesHighWaterMark, -1L);
            temporary = this.initStatAtt(nameOfStats[i], "Temporary", temporary, false);
            // type is the only field whose initial value is null. The cast narrows the object
            // returned by initStatAtt back to String.
            type = (String) this.initStatAtt(nameOfStats[i], "Type", type, null);
            numMsgsHeldInTransaction = this.initStatAtt(nameOfStats[i], "NumMsgsHeldInTransaction", numMsgsHeldInTransaction, -1L);
            totalMsgBytesHeldInTransaction = this.initStatAtt(nameOfStats[i], "TotalMsgBytesHeldInTransaction", totalMsgBytesHeldInTransaction, -1L);
        }
        // Runs after this class's fields and the superclass's have been processed, and receives
        // the same array of names.
        checkAttList(nameOfStats);
        // The result is 0 whatever names were given, including an empty array, for which this
        // class's loop changes nothing.
        return 0;
    }



    // -------------------------------------------------------------
    //
    // INSTRUMENTATION ATTRIBUTES
    //
    // -------------------------------------------------------------

    /**
     *  The average number of active consumers connected to the queue.
     */
    private int avgNumActiveConsumers;

    /**
     *  The average number of backup consumers connected to the queue.
     */
    private int avgNumBackupConsumers;

    /**
     *  The average number of total consumers connected to the queue.
     */
    private int avgNumConsumers;

    /**
     *  The average number of messages available on the queue.
     */
    private long avgNumMsgs;

    /**
     *  The average amount of bytes available on the queue.
     */
    private long avgTotalMsgBytes;

    /**
     *  Specifies whether the destination was created programmatically or by an
     *  administrator.
     */
    private boolean createdByAdmin;

    /**
     *  The disk space reserved for this destination.
     */
    private long diskReserved;

    /**
     *  The disk space currently used for this destination
     */
    private long diskUsed;

    /**
     *  The percent of reserved disk space that is currently used.
     */
    private long diskUtilizationRatio;

    /**
     *  The amount of bytes consumed by messages entering the queue.
     */
    private long msgBytesIn;

    /**
     *  The amount of bytes consumed by messages leaving the queue.
     */
    private long msgBytesOut;

    /**
     *  The current number of active consumers connected to the queue.
     */
    private int numActiveConsumers;

    /**
     *  The current number of backup consumers connected to the queue.
     */
    private int numBackupConsumers;

    /**
     *  The current number of consumers connected to the queue.
     */
    private int numConsumers;

    /**
     *  The current number of messages stored in the queue.
     */
    private long numMsgs;

    /**
     *  The number of messages that have entered the queue.
     */
    private long numMsgsIn;

    /**
     *  The number of messages that have left the queue.
     */
    private long numMsgsOut;

    /**
     *  The number of messages that have been delivered to clients but not acknowledged
     */
    private long numMsgsPendingAcks;

    /**
     *  The number of message producers attached to the queue.
     */
    private int numProducers;

    /**
     *  The high watermark for the MsgBytes.
     */
    private long msgBytesHighWaterMark;

    /**
     *  The high watermark for the NumActiveConsumers.
     */
    private int numActiveConsumersHighWaterMark;

    /**
     *  The high watermark for the NumBackupConsumers.
     */
    private int numBackupConsumersHighWaterMark;

    /**
     *  The high watermark for the NumConsumers.
     */
    private int numConsumersHighWaterMark;

    /**
     *  The high watermark for the NumMsgs.
     */
    private long numMsgsHighWaterMark;

    /**
     *  The total number of bytes used by the queue.
     */
    private long totalMsgBytes;

    /**
     *  The high water mark for the number of bytes used by the queue.
     */
    private long totalMsgBytesHighWaterMark;

    /**
     *  Specifies whether the destination is temporary.
     */
    private boolean temporary;

    /**
     *  The type of the destination.
     */
    private String type;

    /**
     *  The number of messages held in pending state as result of an ongoing
     *  transaction.
     */
    private long numMsgsHeldInTransaction;

    /**
     *  The total amount of bytes held in pending state as result of an ongoing
     *  transaction.
     */
    private long totalMsgBytesHeldInTransaction;

    /**
     * Holds the map last built by getStats. It is null until getStats first runs, and no other
     * method of this class reads it.
     */
    private Map stats = null;

    /** Logger */
    private Logger logger = getLogger();

}
