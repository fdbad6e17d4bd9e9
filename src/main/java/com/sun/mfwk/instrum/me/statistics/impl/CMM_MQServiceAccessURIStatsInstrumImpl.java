/*
 * Keeps nine message-queue traffic counters for one service access URI, layered on the inherited
 * service access URI statistics. Writers call a set method to replace a value, or an add or
 * substract method to move it by a delta. Each of those methods logs its entry, runs
 * enteringSetStatsChecking, then stores whatever updateStatsAttribute returns for the old and new
 * values. getStats merges the counters into the map built by the superclass, and
 * resetSelectedStats re-initialises named counters after the superclass has handled its own. Every
 * mutator, getStats and resetSelectedStats is synchronized on the instance, so a read never
 * interleaves with a write made through this class.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_MQServiceAccessURIStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_MQServiceAccessURIStatsInstrumImpl
        extends CMM_ServiceAccessURIStatsInstrumImpl
        implements CMM_MQServiceAccessURIStatsInstrum {

    /**
     * Holds the map last built by getStats; it is reassigned on every call, so it is the
     * superclass's map with this class's entries added, not a separate store.
     */
    private Map stats = null;
    private long numConnectionsCreated;
    private int numConsumers;
    private long numMsgsIn;
    private long numMsgsOut;
    private long numPktsIn;
    private long numPktsOut;
    private int numProducers;
    private long pktBytesIn;
    private long pktBytesOut;
    /**
     * Set by a field initialiser, so it is assigned before the constructor body runs and is ready
     * for the resetSelectedStats call made there.
     */
    private Logger logger = getLogger();

    /**
     * Gives every counter its starting value through resetSelectedStats(INIT_ALL), the same path
     * used for later resets; an Exception raised there is caught and dropped, so it does not stop
     * construction.
     */
    public CMM_MQServiceAccessURIStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Replaces the counter outright; because the check runs before the assignment, a
     * MfManagedElementInstrumException from enteringSetStatsChecking leaves the old value in
     * place.
     */
    public synchronized void setNumConnectionsCreated(long numConnectionsCreated)
        throws MfManagedElementInstrumException {
        // The primitive is boxed because Logger.entering takes an Object parameter.
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumConnectionsCreated", new Long(numConnectionsCreated));
        enteringSetStatsChecking();
        this.numConnectionsCreated = updateStatsAttribute(this.numConnectionsCreated, numConnectionsCreated);
    }

    /**
     * Accumulates instead of replacing: addCounter combines the current value with the argument,
     * and that result goes to updateStatsAttribute as the new value, e.g. a stored 10 and an
     * argument of 3 call updateStatsAttribute(10, addCounter(10, 3)).
     */
    public synchronized void addNumConnectionsCreated(long numConnectionsCreated)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumConnectionsCreated", new Long(numConnectionsCreated));
        enteringSetStatsChecking();
        this.numConnectionsCreated = updateStatsAttribute(this.numConnectionsCreated,
                addCounter(this.numConnectionsCreated, numConnectionsCreated));
    }

    /**
     * numConsumers and numProducers are int and are the only counters with substract methods; the
     * long counters offer only set and add.
     */
    public synchronized void setNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumConsumers", new Integer(numConsumers));
        enteringSetStatsChecking();
        this.numConsumers = updateStatsAttribute(this.numConsumers, numConsumers);
    }

    public synchronized void addNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumConsumers", new Integer(numConsumers));
        enteringSetStatsChecking();
        this.numConsumers = updateStatsAttribute(this.numConsumers,
                addCounter(this.numConsumers, numConsumers));
    }

    /**
     * Mirror of addNumConsumers: with 5 stored and an argument of 2, the new value handed to
     * updateStatsAttribute is substractCounter(5, 2).
     */
    public synchronized void substractNumConsumers(int numConsumers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "substractNumConsumers", new Integer(numConsumers));
        enteringSetStatsChecking();
        this.numConsumers = updateStatsAttribute(this.numConsumers,
                substractCounter(this.numConsumers, numConsumers));
    }

    /**
     * Same set pattern as setNumConnectionsCreated, for the inbound message count.
     */
    public synchronized void setNumMsgsIn(long numMsgsIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumMsgsIn", new Long(numMsgsIn));
        enteringSetStatsChecking();
        this.numMsgsIn = updateStatsAttribute(this.numMsgsIn, numMsgsIn);
    }

    public synchronized void addNumMsgsIn(long numMsgsIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumMsgsIn", new Long(numMsgsIn));
        enteringSetStatsChecking();
        this.numMsgsIn = updateStatsAttribute(this.numMsgsIn, addCounter(this.numMsgsIn, numMsgsIn));
    }

    public synchronized void setNumMsgsOut(long numMsgsOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumMsgsOut", new Long(numMsgsOut));
        enteringSetStatsChecking();
        this.numMsgsOut = updateStatsAttribute(this.numMsgsOut, numMsgsOut);
    }

    public synchronized void addNumMsgsOut(long numMsgsOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumMsgsOut", new Long(numMsgsOut));
        enteringSetStatsChecking();
        this.numMsgsOut = updateStatsAttribute(this.numMsgsOut, addCounter(this.numMsgsOut, numMsgsOut));
    }

    /**
     * The packet counters follow the same set and add pattern as the message counters, kept in
     * long fields.
     */
    public synchronized void setNumPktsIn(long numPktsIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumPktsIn", new Long(numPktsIn));
        enteringSetStatsChecking();
        this.numPktsIn = updateStatsAttribute(this.numPktsIn, numPktsIn);
    }

    public synchronized void addNumPktsIn(long numPktsIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumPktsIn", new Long(numPktsIn));
        enteringSetStatsChecking();
        this.numPktsIn = updateStatsAttribute(this.numPktsIn, addCounter(this.numPktsIn, numPktsIn));
    }

    public synchronized void setNumPktsOut(long numPktsOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumPktsOut", new Long(numPktsOut));
        enteringSetStatsChecking();
        this.numPktsOut = updateStatsAttribute(this.numPktsOut, numPktsOut);
    }

    public synchronized void addNumPktsOut(long numPktsOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumPktsOut", new Long(numPktsOut));
        enteringSetStatsChecking();
        this.numPktsOut = updateStatsAttribute(this.numPktsOut, addCounter(this.numPktsOut, numPktsOut));
    }

    public synchronized void setNumProducers(int numProducers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setNumProducers", new Integer(numProducers));
        enteringSetStatsChecking();
        this.numProducers = updateStatsAttribute(this.numProducers, numProducers);
    }

    public synchronized void addNumProducers(int numProducers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addNumProducers", new Integer(numProducers));
        enteringSetStatsChecking();
        this.numProducers = updateStatsAttribute(this.numProducers,
                addCounter(this.numProducers, numProducers));
    }

    /**
     * Same subtraction path as substractNumConsumers, applied to the producer count.
     */
    public synchronized void substractNumProducers(int numProducers)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "substractNumProducers", new Integer(numProducers));
        enteringSetStatsChecking();
        this.numProducers = updateStatsAttribute(this.numProducers,
                substractCounter(this.numProducers, numProducers));
    }

    /**
     * Byte totals also follow the set and add pattern; the check runs before the field is touched.
     */
    public synchronized void setPktBytesIn(long pktBytesIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setPktBytesIn", new Long(pktBytesIn));
        enteringSetStatsChecking();
        this.pktBytesIn = updateStatsAttribute(this.pktBytesIn, pktBytesIn);
    }

    public synchronized void addPktBytesIn(long pktBytesIn)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addPktBytesIn", new Long(pktBytesIn));
        enteringSetStatsChecking();
        this.pktBytesIn = updateStatsAttribute(this.pktBytesIn, addCounter(this.pktBytesIn, pktBytesIn));
    }

    public synchronized void setPktBytesOut(long pktBytesOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "setPktBytesOut", new Long(pktBytesOut));
        enteringSetStatsChecking();
        this.pktBytesOut = updateStatsAttribute(this.pktBytesOut, pktBytesOut);
    }

    public synchronized void addPktBytesOut(long pktBytesOut)
        throws MfManagedElementInstrumException {
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "addPktBytesOut", new Long(pktBytesOut));
        enteringSetStatsChecking();
        this.pktBytesOut = updateStatsAttribute(this.pktBytesOut, addCounter(this.pktBytesOut, pktBytesOut));
    }

    /**
     * Starts from super.getStats() and adds the nine counters to that same map under names that
     * match the ones resetSelectedStats recognises, then returns it and keeps it in stats.
     */
    public synchronized Map getStats()
        throws MfManagedElementInstrumException {
        this.stats = super.getStats();
        addCounterInMap(this.stats, "NumConnectionsCreated", this.numConnectionsCreated);
        addCounterInMap(this.stats, "NumConsumers", this.numConsumers);
        addCounterInMap(this.stats, "NumMsgsIn", this.numMsgsIn);
        addCounterInMap(this.stats, "NumMsgsOut", this.numMsgsOut);
        addCounterInMap(this.stats, "NumPktsIn", this.numPktsIn);
        addCounterInMap(this.stats, "NumPktsOut", this.numPktsOut);
        addCounterInMap(this.stats, "NumProducers", this.numProducers);
        addCounterInMap(this.stats, "PktBytesIn", this.pktBytesIn);
        addCounterInMap(this.stats, "PktBytesOut", this.pktBytesOut);
        return this.stats;
    }

    /**
     * The superclass resets its own attributes first; then each name in attList is offered to
     * initStatAtt for every counter, with the current value and -1 as the final argument, and each
     * field takes the result. attList must not be null, because the loop reads its length.
     */
    public synchronized int resetSelectedStats(String attList[]) {
        // A String[] selects the Logger.entering overload that takes Object[], so each attribute
        // name is logged as a separate parameter.
        logger.entering("CMM_MQServiceAccessURIStatsInstrumImpl", "resetSelectedStats", attList);
        super.resetSelectedStats(attList);
        // Every name is tested against all nine counters; a list of two names runs the nine
        // initStatAtt calls twice, eighteen in all.
        for (int i = 0; i < attList.length; i++) {
            numConnectionsCreated = initStatAtt(attList[i], "NumConnectionsCreated", numConnectionsCreated, -1L);
            numConsumers = initStatAtt(attList[i], "NumConsumers", numConsumers, -1);
            numMsgsIn = initStatAtt(attList[i], "NumMsgsIn", numMsgsIn, -1L);
            numMsgsOut = initStatAtt(attList[i], "NumMsgsOut", numMsgsOut, -1L);
            numPktsIn = initStatAtt(attList[i], "NumPktsIn", numPktsIn, -1L);
            numPktsOut = initStatAtt(attList[i], "NumPktsOut", numPktsOut, -1L);
            numProducers = initStatAtt(attList[i], "NumProducers", numProducers, -1);
            pktBytesIn = initStatAtt(attList[i], "PktBytesIn", pktBytesIn, -1L);
            pktBytesOut = initStatAtt(attList[i], "PktBytesOut", pktBytesOut, -1L);
        }

        // checkAttList runs only after every field has been processed, so all the updates above
        // are already in place when it sees the list.
        checkAttList(attList);

        // Returns 0 on every normal return; the outcome of checkAttList is not passed back.
        return 0;
    }
}
