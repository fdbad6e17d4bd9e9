/*
 * Tracks four long counters for inbound, outbound, rejected inbound and failed outbound
 * associations. Every setter logs entry, calls enteringSetStatsChecking and then assigns whatever
 * updateStatsAttribute returns for the current and new values. getStats adds these four entries on
 * top of the parent's map. resetSelectedStats gives each counter and its key to initStatAtt with
 * -1L, after delegating upward. Every method that reads or writes the counters is synchronized on
 * the instance.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2788ApplicationTableStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RFC2788ApplicationTableStatsInstrum</CODE> interface.
 *
 * @see CMM_RFC2788ApplicationTableStatsInstrum
 */
public class CMM_RFC2788ApplicationTableStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_RFC2788ApplicationTableStatsInstrum {

    /**
     * All four counters share the reset value -1L, supplied to initStatAtt in resetSelectedStats.
     */
    private long failedOutboundAssociations;
    private long inboundAssociations;
    private long outboundAssociations;
    private long rejectedInboundAssociations;
    private Logger logger = getLogger();

    /**
     * Initialises the counters through INIT_ALL and ignores any exception, so the object is always
     * created.
     */
    public CMM_RFC2788ApplicationTableStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * If enteringSetStatsChecking throws, the exception propagates before the assignment and the
     * counter is left unchanged. The same holds for the other setters.
     */
    public synchronized void setFailedOutboundAssociations(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2788ApplicationTableStatsInstrumImpl", "setFailedOutboundAssociations", Long.valueOf(value));
        enteringSetStatsChecking();
        failedOutboundAssociations = updateStatsAttribute(failedOutboundAssociations, value);
    }

    public synchronized void setInboundAssociations(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2788ApplicationTableStatsInstrumImpl", "setInboundAssociations", Long.valueOf(value));
        enteringSetStatsChecking();
        inboundAssociations = updateStatsAttribute(inboundAssociations, value);
    }

    public synchronized void setOutboundAssociations(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2788ApplicationTableStatsInstrumImpl", "setOutboundAssociations", Long.valueOf(value));
        enteringSetStatsChecking();
        outboundAssociations = updateStatsAttribute(outboundAssociations, value);
    }

    public synchronized void setRejectedInboundAssociations(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2788ApplicationTableStatsInstrumImpl", "setRejectedInboundAssociations", Long.valueOf(value));
        enteringSetStatsChecking();
        rejectedInboundAssociations = updateStatsAttribute(rejectedInboundAssociations, value);
    }

    /**
     * The keys must stay identical to those given to initStatAtt, because both methods name the
     * same statistics.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "FailedOutboundAssociations", failedOutboundAssociations);
        addCounterInMap(stats, "InboundAssociations", inboundAssociations);
        addCounterInMap(stats, "OutboundAssociations", outboundAssociations);
        addCounterInMap(stats, "RejectedInboundAssociations", rejectedInboundAssociations);
        return stats;
    }

    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_RFC2788ApplicationTableStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        // For new String[] {"InboundAssociations", "OutboundAssociations"} the loop runs twice,
        // and each pass sends the current name through all four initStatAtt calls together with
        // that counter's key and -1L.
        for (int i = 0; i < statNames.length; i++) {
            failedOutboundAssociations = initStatAtt(statNames[i], "FailedOutboundAssociations", failedOutboundAssociations, -1L);
            inboundAssociations = initStatAtt(statNames[i], "InboundAssociations", inboundAssociations, -1L);
            outboundAssociations = initStatAtt(statNames[i], "OutboundAssociations", outboundAssociations, -1L);
            rejectedInboundAssociations = initStatAtt(statNames[i], "RejectedInboundAssociations", rejectedInboundAssociations, -1L);
        }
        // Called once, after this class and its parent have both processed the names.
        checkAttList(statNames);
        return 0;
    }
}
