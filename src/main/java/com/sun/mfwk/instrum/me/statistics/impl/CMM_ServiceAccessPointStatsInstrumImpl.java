/*
 * Collects connection and request statistics for a service access point and reports them as a map
 * keyed by attribute name. Every update method is synchronized, runs enteringSetStatsChecking
 * before touching a field, and stores the new value through updateStatsAttribute. Connection-time
 * updates then fold the current connectionsTime into its minimum, maximum, total and squared
 * total. A separate transaction statistics object hands out typed transactions. In getStats, its
 * connection-type and request-type metrics overwrite the matching directly set values.
 * resetSelectedStats reinitializes the named fields and clears all transaction metrics, and the
 * constructor runs it with INIT_ALL.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceAccessPointStatsInstrum</CODE> interface.
 *
 * @see CMM_ServiceAccessPointStatsInstrum
 */
public class CMM_ServiceAccessPointStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ServiceAccessPointStatsInstrum {

    /**
     * resetSelectedStats gives -1L as the initial value for each long field in this class; the two
     * BigInteger fields get null instead.
     */
    private long connectionsCount;
    private long requestsCount;
    private long failedConnectionsCount;
    private long failedRequestsCount;
    private long abortedConnectionsCount;
    private long abortedRequestsCount;
    private long inBytesCount;
    private long outBytesCount;
    /**
     * Holds the last connection time, either set outright or accumulated. Each change is followed
     * by computeConnectionsTimeStats, which reads this field rather than the argument the caller
     * passed.
     */
    private long connectionsTime;
    /**
     * -1 marks that no sample has been seen since the last reset. While the value is -1,
     * computeConnectionsTimeStats accepts the next connectionsTime without comparing, so the first
     * sample after a reset sets both this bound and the maximum.
     */
    private long connectionsTimeMinTime;
    private long connectionsTimeMaxTime;
    private long connectionsTimeTotalTime;
    /**
     * Advanced through addCounterSquared and held as a BigInteger rather than a long.
     * resetSelectedStats initializes it to null, not -1.
     */
    private BigInteger connectionsTimeTotalSquaredTime;
    private long requestsTime;
    private long requestsTimeMinTime;
    private long requestsTimeMaxTime;
    private long requestsTimeTotalTime;
    private BigInteger requestsTimeTotalSquaredTime;
    /**
     * One transaction statistics object per instance, shared by getTransaction,
     * setMonitoringEnabled, getStats and resetSelectedStats.
     */
    private MfGenericTransStatsInstrumImpl transStats = new MfGenericTransStatsInstrumImpl();
    private Logger logger = getLogger();

    /**
     * Runs resetSelectedStats over the names in INIT_ALL so those fields start from their initial
     * values. Any exception from the reset is caught and dropped, so construction does not fail
     * here.
     */
    public CMM_ServiceAccessPointStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * Adds value to the running count. The check runs first, so if it throws, connectionsCount is
     * left as it was.
     */
    public synchronized void addConnectionsCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "addConnectionsCount", Long.valueOf(value));
        enteringSetStatsChecking();
        connectionsCount = updateStatsAttribute(connectionsCount, addCounter(connectionsCount, value));
    }

    /**
     * Replaces the incoming byte total outright, unlike addInBytesCount, which combines the old
     * total and value through addCounter.
     */
    public synchronized void setInBytesCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "setInBytesCount", Long.valueOf(value));
        enteringSetStatsChecking();
        inBytesCount = updateStatsAttribute(inBytesCount, value);
    }

    public synchronized void addInBytesCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "addInBytesCount", Long.valueOf(value));
        enteringSetStatsChecking();
        inBytesCount = updateStatsAttribute(inBytesCount, addCounter(inBytesCount, value));
    }

    /**
     * Replaces the outgoing byte total. getStats reports it as stored, because no transaction
     * metric writes OutBytesCount.
     */
    public synchronized void setOutBytesCount(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "setOutBytesCount", Long.valueOf(value));
        enteringSetStatsChecking();
        outBytesCount = updateStatsAttribute(outBytesCount, value);
    }

    /**
     * The field is assigned before computeConnectionsTimeStats runs because that method reads
     * connectionsTime; reversing the two steps would record the previous value instead.
     */
    public synchronized void setConnectionsTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "setConnectionsTime", Long.valueOf(value));
        enteringSetStatsChecking();
        connectionsTime = updateStatsAttribute(connectionsTime, value);
        computeConnectionsTimeStats();
    }

    /**
     * Accumulates into connectionsTime and then passes the accumulated value, not value itself, on
     * to the minimum, maximum and totals.
     */
    public synchronized void addConnectionsTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "addConnectionsTime", Long.valueOf(value));
        enteringSetStatsChecking();
        connectionsTime = updateStatsAttribute(connectionsTime, addCounter(connectionsTime, value));
        computeConnectionsTimeStats();
    }

    /**
     * Returns a transaction of the requested type from transStats. It is guarded by
     * enteringSetChecking rather than the stats variant, and it is not synchronized, so it does
     * not take this object's lock.
     */
    public MfTransactionInstrum getTransaction(MfTransactionType type) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction(type, 0);
    }

    /**
     * Same as the one-argument form, but also passes parent on to transStats.
     */
    public MfTransactionInstrum getTransaction(MfTransactionType type, MfTransactionInstrum parent) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction(type, parent, 0);
    }

    /**
     * The superclass is updated first and transStats is then switched the same way, so the direct
     * counters and the transaction metrics follow one monitoring flag.
     */
    public void setMonitoringEnabled(boolean enabled) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "setMonitoringEnabled", Boolean.valueOf(enabled));
        super.setMonitoringEnabled(enabled);
        if (enabled)
            transStats.enableMonitoring();
        else
            transStats.disableMonitoring();
    }

    /**
     * Called only from setConnectionsTime and addConnectionsTime, which already hold the lock.
     * Right after a reset both bounds are -1, so a first sample of 40 passes both tests and is
     * stored in each through updateStatsAttribute. A later 25 then passes only the minimum test.
     */
    private void computeConnectionsTimeStats() throws MfManagedElementInstrumException {
        if (connectionsTimeMinTime == -1 || connectionsTime < connectionsTimeMinTime)
            connectionsTimeMinTime = updateStatsAttribute(connectionsTimeMinTime, connectionsTime);
        if (connectionsTimeMaxTime == -1 || connectionsTime > connectionsTimeMaxTime)
            connectionsTimeMaxTime = updateStatsAttribute(connectionsTimeMaxTime, connectionsTime);
        // The total and the squared total advance on every call, even when neither bound changed.
        connectionsTimeTotalTime = updateStatsAttribute(connectionsTimeTotalTime, addCounter(connectionsTimeTotalTime, connectionsTime));
        connectionsTimeTotalSquaredTime = (BigInteger) updateStatsAttribute(connectionsTimeTotalSquaredTime, addCounterSquared(connectionsTimeTotalSquaredTime, connectionsTime));
    }

    /**
     * Starts from the superclass map, writes every direct field under its attribute name, then
     * applies transaction metrics on top of those keys.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "ConnectionsCount", connectionsCount);
        addCounterInMap(stats, "RequestsCount", requestsCount);
        addCounterInMap(stats, "FailedConnectionsCount", failedConnectionsCount);
        addCounterInMap(stats, "FailedRequestsCount", failedRequestsCount);
        addCounterInMap(stats, "AbortedConnectionsCount", abortedConnectionsCount);
        addCounterInMap(stats, "AbortedRequestsCount", abortedRequestsCount);
        addCounterInMap(stats, "InBytesCount", inBytesCount);
        addCounterInMap(stats, "OutBytesCount", outBytesCount);
        addCounterInMap(stats, "ConnectionsTime", connectionsTime);
        addCounterInMap(stats, "ConnectionsTimeMinTime", connectionsTimeMinTime);
        addCounterInMap(stats, "ConnectionsTimeMaxTime", connectionsTimeMaxTime);
        addCounterInMap(stats, "ConnectionsTimeTotalTime", connectionsTimeTotalTime);
        addObjectInMap(stats, "ConnectionsTimeTotalSquaredTime", connectionsTimeTotalSquaredTime);
        addCounterInMap(stats, "RequestsTime", requestsTime);
        addCounterInMap(stats, "RequestsTimeMinTime", requestsTimeMinTime);
        addCounterInMap(stats, "RequestsTimeMaxTime", requestsTimeMaxTime);
        addCounterInMap(stats, "RequestsTimeTotalTime", requestsTimeTotalTime);
        addObjectInMap(stats, "RequestsTimeTotalSquaredTime", requestsTimeTotalSquaredTime);
        // Once transactions of a type are used, their metrics replace the values set directly.
        MfTransAllMetrics metrics = transStats.getTransMetrics(MfTransactionType.CONNECTION_TYPE);
        // A null result leaves the directly set connection values in the map. Otherwise the
        // metrics' inbound request total fills ConnectionsCount and responseTime fills
        // ConnectionsTime. InBytesCount and OutBytesCount keep their direct values.
        if (metrics != null) {
            addCounterInMap(stats, "ConnectionsCount", metrics.totalNbInRequests);
            addCounterInMap(stats, "FailedConnectionsCount", metrics.totalNbFailedRequests);
            addCounterInMap(stats, "AbortedConnectionsCount", metrics.totalNbAbortedRequests);
            addCounterInMap(stats, "ConnectionsTime", metrics.responseTime);
            addCounterInMap(stats, "ConnectionsTimeMaxTime", metrics.responseTimeMax);
            addCounterInMap(stats, "ConnectionsTimeMinTime", metrics.responseTimeMin);
            addCounterInMap(stats, "ConnectionsTimeTotalTime", metrics.responseTimeTotal);
            addObjectInMap(stats, "ConnectionsTimeTotalSquaredTime", metrics.responseTimeTotalSquared);
        }
        // The same local is reused for request-type metrics. The two types are looked up
        // independently, so either group can be replaced without the other.
        metrics = transStats.getTransMetrics(MfTransactionType.REQUEST_TYPE);
        if (metrics != null) {
            addCounterInMap(stats, "RequestsCount", metrics.totalNbInRequests);
            addCounterInMap(stats, "FailedRequestsCount", metrics.totalNbFailedRequests);
            addCounterInMap(stats, "AbortedRequestsCount", metrics.totalNbAbortedRequests);
            addCounterInMap(stats, "RequestsTime", metrics.responseTime);
            addCounterInMap(stats, "RequestsTimeMaxTime", metrics.responseTimeMax);
            addCounterInMap(stats, "RequestsTimeMinTime", metrics.responseTimeMin);
            addCounterInMap(stats, "RequestsTimeTotalTime", metrics.responseTimeTotal);
            addObjectInMap(stats, "RequestsTimeTotalSquaredTime", metrics.responseTimeTotalSquared);
        }
        return stats;
    }

    /**
     * Calls the superclass reset first. It then offers each requested name to every field through
     * initStatAtt, which receives the current value and the initial value and returns what the
     * field keeps. The loop reads statNames.length, so statNames must not be null. An empty array
     * changes no field here but still clears the transaction metrics. The result is always 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ServiceAccessPointStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            connectionsCount = initStatAtt(statNames[i], "ConnectionsCount", connectionsCount, -1L);
            requestsCount = initStatAtt(statNames[i], "RequestsCount", requestsCount, -1L);
            failedConnectionsCount = initStatAtt(statNames[i], "FailedConnectionsCount", failedConnectionsCount, -1L);
            failedRequestsCount = initStatAtt(statNames[i], "FailedRequestsCount", failedRequestsCount, -1L);
            abortedConnectionsCount = initStatAtt(statNames[i], "AbortedConnectionsCount", abortedConnectionsCount, -1L);
            abortedRequestsCount = initStatAtt(statNames[i], "AbortedRequestsCount", abortedRequestsCount, -1L);
            inBytesCount = initStatAtt(statNames[i], "InBytesCount", inBytesCount, -1L);
            outBytesCount = initStatAtt(statNames[i], "OutBytesCount", outBytesCount, -1L);
            connectionsTime = initStatAtt(statNames[i], "ConnectionsTime", connectionsTime, -1L);
            connectionsTimeMinTime = initStatAtt(statNames[i], "ConnectionsTimeMinTime", connectionsTimeMinTime, -1L);
            connectionsTimeMaxTime = initStatAtt(statNames[i], "ConnectionsTimeMaxTime", connectionsTimeMaxTime, -1L);
            connectionsTimeTotalTime = initStatAtt(statNames[i], "ConnectionsTimeTotalTime", connectionsTimeTotalTime, -1L);
            // The BigInteger totals pass null as their initial value, and initStatAtt's result is
            // cast back to BigInteger.
            connectionsTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "ConnectionsTimeTotalSquaredTime", connectionsTimeTotalSquaredTime, null);
            requestsTime = initStatAtt(statNames[i], "RequestsTime", requestsTime, -1L);
            requestsTimeMinTime = initStatAtt(statNames[i], "RequestsTimeMinTime", requestsTimeMinTime, -1L);
            requestsTimeMaxTime = initStatAtt(statNames[i], "RequestsTimeMaxTime", requestsTimeMaxTime, -1L);
            requestsTimeTotalTime = initStatAtt(statNames[i], "RequestsTimeTotalTime", requestsTimeTotalTime, -1L);
            requestsTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "RequestsTimeTotalSquaredTime", requestsTimeTotalSquaredTime, null);
        }
        // Runs after the loop on every call, whatever names were given, so resetting even one
        // attribute discards all transaction metrics.
        transStats.resetTransMetrics();
        checkAttList(statNames);
        return 0;
    }
}
