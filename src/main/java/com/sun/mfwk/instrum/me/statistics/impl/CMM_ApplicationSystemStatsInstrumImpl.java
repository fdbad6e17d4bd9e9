/*
 * Keeps inbound and outbound association statistics for an application system: current counts,
 * totals, high and low water marks, failure and rejection counts, and last-activity times. Each
 * increment or decrement runs under the instance lock and changes the current count, and on
 * increment also the total. It then calls the matching compute method, which adjusts the water
 * marks and stamps the activity time. getStats layers these values onto the superclass map.
 * resetSelectedStats returns the named ones to -1L or null after the superclass reset.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;

import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ApplicationSystemStatsInstrum</CODE> interface.
 *
 * @see CMM_ApplicationSystemStatsInstrum
 */
public class CMM_ApplicationSystemStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ApplicationSystemStatsInstrum {

    private long inboundAssociations;
    /**
     * Water marks hold -1 after a reset. The compute methods treat -1 as no mark yet and overwrite
     * it with the current count.
     */
    private long inboundAssociationsHighWaterMark;
    private long inboundAssociationsLowWaterMark;
    /**
     * Increment methods raise the totals alongside the current count, while decrements leave them
     * alone, so apart from a reset the totals only rise.
     */
    private long totalInboundAssociations;
    private long outboundAssociations;
    private long outboundAssociationsHighWaterMark;
    private long outboundAssociationsLowWaterMark;
    private long totalOutboundAssociations;
    private long failedOutboundAssociations;
    private long rejectedInboundAssociations;
    /**
     * Stamped by the compute methods on every increment or decrement of the matching current
     * count; failure and rejection counts do not touch them.
     */
    private Date lastInboundActivity;
    private Date lastOutboundActivity;
    private Logger logger = getLogger();

    public CMM_ApplicationSystemStatsInstrumImpl() {
        try {
            // An exception from the initial reset is discarded, so the constructor completes
            // regardless.
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    public synchronized void incrementInboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "incrementInboundAssociations");
        enteringSetStatsChecking();
        // The current count and the total change under the same lock that getStats takes, so a
        // snapshot never holds one updated without the other.
        inboundAssociations = updateStatsAttribute(inboundAssociations, incrementCounter(inboundAssociations));
        totalInboundAssociations = updateStatsAttribute(totalInboundAssociations, incrementCounter(totalInboundAssociations));
        computeInboundAssociationsWaterMarks();
    }

    public synchronized void decrementInboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "decrementInboundAssociations");
        enteringSetStatsChecking();
        // Only the current count falls and the total is left as it was. The compute method still
        // runs, so the low mark and the activity time follow the decrease.
        inboundAssociations = updateStatsAttribute(inboundAssociations, decrementCounter(inboundAssociations));
        computeInboundAssociationsWaterMarks();
    }

    public synchronized void incrementOutboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "incrementOutboundAssociations");
        enteringSetStatsChecking();
        outboundAssociations = updateStatsAttribute(outboundAssociations, incrementCounter(outboundAssociations));
        totalOutboundAssociations = updateStatsAttribute(totalOutboundAssociations, incrementCounter(totalOutboundAssociations));
        computeOutboundAssociationsWaterMarks();
    }

    public synchronized void decrementOutboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "decrementOutboundAssociations");
        enteringSetStatsChecking();
        outboundAssociations = updateStatsAttribute(outboundAssociations, decrementCounter(outboundAssociations));
        computeOutboundAssociationsWaterMarks();
    }

    public synchronized void incrementFailedOutboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "incrementFailedOutboundAssociations");
        enteringSetStatsChecking();
        // Failed and rejected counts change no water mark and no activity time.
        failedOutboundAssociations = updateStatsAttribute(failedOutboundAssociations, incrementCounter(failedOutboundAssociations));
    }

    public synchronized void incrementRejectedInboundAssociations() throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "incrementRejectedInboundAssociations");
        enteringSetStatsChecking();
        rejectedInboundAssociations = updateStatsAttribute(rejectedInboundAssociations, incrementCounter(rejectedInboundAssociations));
    }

    /**
     * Private and not synchronized itself, but it is called only from the synchronized increment
     * and decrement methods, so it runs under their lock. A mark at -1 is replaced by the current
     * count. Otherwise, with the count now 5 and the marks at 4 and 1, the high mark becomes 5 and
     * the low mark stays 1; a later drop to 0 moves the low mark to 0.
     */
    private void computeInboundAssociationsWaterMarks() throws MfManagedElementInstrumException {
        if (inboundAssociationsHighWaterMark == -1 || inboundAssociations > inboundAssociationsHighWaterMark)
            inboundAssociationsHighWaterMark = updateStatsAttribute(inboundAssociationsHighWaterMark, inboundAssociations);
        if (inboundAssociationsLowWaterMark == -1 || inboundAssociations < inboundAssociationsLowWaterMark)
            inboundAssociationsLowWaterMark = updateStatsAttribute(inboundAssociationsLowWaterMark, inboundAssociations);
        // The activity time is stamped whether or not either mark moved.
        lastInboundActivity = (Date) updateStatsAttribute(lastInboundActivity, new Date());
    }

    /**
     * Mirrors the inbound method for the outbound count, marks and activity time.
     */
    private void computeOutboundAssociationsWaterMarks() throws MfManagedElementInstrumException {
        if (outboundAssociationsHighWaterMark == -1 || outboundAssociations > outboundAssociationsHighWaterMark)
            outboundAssociationsHighWaterMark = updateStatsAttribute(outboundAssociationsHighWaterMark, outboundAssociations);
        if (outboundAssociationsLowWaterMark == -1 || outboundAssociations < outboundAssociationsLowWaterMark)
            outboundAssociationsLowWaterMark = updateStatsAttribute(outboundAssociationsLowWaterMark, outboundAssociations);
        lastOutboundActivity = (Date) updateStatsAttribute(lastOutboundActivity, new Date());
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        // Uses the same names that resetSelectedStats passes to initStatAtt, so keep both lists in
        // step when adding a stat.
        Map stats = super.getStats();
        addCounterInMap(stats, "InboundAssociations", inboundAssociations);
        addCounterInMap(stats, "InboundAssociationsHighWaterMark", inboundAssociationsHighWaterMark);
        addCounterInMap(stats, "InboundAssociationsLowWaterMark", inboundAssociationsLowWaterMark);
        addCounterInMap(stats, "TotalInboundAssociations", totalInboundAssociations);
        addCounterInMap(stats, "OutboundAssociations", outboundAssociations);
        addCounterInMap(stats, "OutboundAssociationsHighWaterMark", outboundAssociationsHighWaterMark);
        addCounterInMap(stats, "OutboundAssociationsLowWaterMark", outboundAssociationsLowWaterMark);
        addCounterInMap(stats, "TotalOutboundAssociations", totalOutboundAssociations);
        addCounterInMap(stats, "FailedOutboundAssociations", failedOutboundAssociations);
        addCounterInMap(stats, "RejectedInboundAssociations", rejectedInboundAssociations);
        addObjectInMap(stats, "LastInboundActivity", lastInboundActivity);
        addObjectInMap(stats, "LastOutboundActivity", lastOutboundActivity);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ApplicationSystemStatsInstrumImpl", "resetSelectedStats", statNames);
        // The superclass resets its own stats first, then each name is offered to every field's
        // initStatAtt call. An empty array leaves these fields as they are, and the method returns
        // 0 whenever it completes.
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            // Counts and marks reset to -1L, the value the compute methods read as no mark yet;
            // the two dates reset to null.
            inboundAssociations = initStatAtt(statNames[i], "InboundAssociations", inboundAssociations, -1L);
            inboundAssociationsHighWaterMark = initStatAtt(statNames[i], "InboundAssociationsHighWaterMark", inboundAssociationsHighWaterMark, -1L);
            inboundAssociationsLowWaterMark = initStatAtt(statNames[i], "InboundAssociationsLowWaterMark", inboundAssociationsLowWaterMark, -1L);
            totalInboundAssociations = initStatAtt(statNames[i], "TotalInboundAssociations", totalInboundAssociations, -1L);
            outboundAssociations = initStatAtt(statNames[i], "OutboundAssociations", outboundAssociations, -1L);
            outboundAssociationsHighWaterMark = initStatAtt(statNames[i], "OutboundAssociationsHighWaterMark", outboundAssociationsHighWaterMark, -1L);
            outboundAssociationsLowWaterMark = initStatAtt(statNames[i], "OutboundAssociationsLowWaterMark", outboundAssociationsLowWaterMark, -1L);
            totalOutboundAssociations = initStatAtt(statNames[i], "TotalOutboundAssociations", totalOutboundAssociations, -1L);
            failedOutboundAssociations = initStatAtt(statNames[i], "FailedOutboundAssociations", failedOutboundAssociations, -1L);
            rejectedInboundAssociations = initStatAtt(statNames[i], "RejectedInboundAssociations", rejectedInboundAssociations, -1L);
            lastInboundActivity = (Date) initStatAtt(statNames[i], "LastInboundActivity", lastInboundActivity, null);
            lastOutboundActivity = (Date) initStatAtt(statNames[i], "LastOutboundActivity", lastOutboundActivity, null);
        }
        checkAttList(statNames);
        return 0;
    }
}
