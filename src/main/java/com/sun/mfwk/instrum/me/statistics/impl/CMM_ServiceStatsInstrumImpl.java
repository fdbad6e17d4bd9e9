/*
 * Tracks request counts, byte volumes and two timings, resident time and service time, for a
 * service, and reports them as a map keyed by attribute name. Updates are synchronized, pass
 * enteringSetStatsChecking first, and store through updateStatsAttribute. Each timing update then
 * folds the current timing value into that timing's minimum, maximum, total and squared total. An
 * untyped transaction statistics object runs in parallel; when it has metrics, getStats lets them
 * overwrite the request counts and both timing groups. resetSelectedStats reinitializes the named
 * fields, always clears the transaction metrics, and is run with INIT_ALL by the constructor.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceStatsInstrum</CODE> interface.
 *
 * @see CMM_ServiceStatsInstrum
 */
public class CMM_ServiceStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_ServiceStatsInstrum {

    /**
     * Request counters. resetSelectedStats gives -1L as the initial value for every long field in
     * this class and null for the two BigInteger totals.
     */
    private long inRequests;
    private long outRequests;
    private long failedRequests;
    private long abortedRequests;
    private long inRequestsInBytes;
    private long outRequestsInBytes;
    /**
     * Resident time and service time each carry their own minimum, maximum, total and squared
     * total. These are kept current by computeResidentTimeStats and computeServiceTimeStats and
     * reinitialized by resetSelectedStats.
     */
    private long residentTime;
    /**
     * -1 means no sample since the last reset; the compute method then takes the next value as the
     * bound without comparing.
     */
    private long residentTimeMinTime;
    private long residentTimeMaxTime;
    private long residentTimeTotalTime;
    private BigInteger residentTimeTotalSquaredTime;
    private long serviceTime;
    private long serviceTimeMinTime;
    private long serviceTimeMaxTime;
    private long serviceTimeTotalTime;
    private BigInteger serviceTimeTotalSquaredTime;
    /**
     * Untyped transaction statistics for this service: both getTransaction forms call it without a
     * transaction type.
     */
    private MfGenericTransStatsInstrumImpl transStats = new MfGenericTransStatsInstrumImpl();
    private Logger logger = getLogger();

    /**
     * Runs resetSelectedStats over INIT_ALL. Exceptions are caught and dropped, so construction
     * does not fail here.
     */
    public CMM_ServiceStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * Adds value to the outbound request count. The check runs before the update, so if it throws,
     * the count is unchanged.
     */
    public synchronized void addOutRequests(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addOutRequests", Long.valueOf(value));
        enteringSetStatsChecking();
        outRequests = updateStatsAttribute(outRequests, addCounter(outRequests, value));
    }

    /**
     * Accumulates failed requests the same way. getStats replaces this figure with the transaction
     * failure total whenever transaction metrics exist.
     */
    public synchronized void addFailedRequests(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addFailedRequests", Long.valueOf(value));
        enteringSetStatsChecking();
        failedRequests = updateStatsAttribute(failedRequests, addCounter(failedRequests, value));
    }

    /**
     * Replaces the inbound byte total, whereas addInRequestsInBytes accumulates. Neither byte
     * figure is overwritten by transaction metrics in getStats.
     */
    public synchronized void setInRequestsInBytes(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "setInRequestsInBytes", Long.valueOf(value));
        enteringSetStatsChecking();
        inRequestsInBytes = updateStatsAttribute(inRequestsInBytes, value);
    }

    public synchronized void addInRequestsInBytes(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addInRequestsInBytes", Long.valueOf(value));
        enteringSetStatsChecking();
        inRequestsInBytes = updateStatsAttribute(inRequestsInBytes, addCounter(inRequestsInBytes, value));
    }

    public synchronized void setOutRequestsInBytes(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "setOutRequestsInBytes", Long.valueOf(value));
        enteringSetStatsChecking();
        outRequestsInBytes = updateStatsAttribute(outRequestsInBytes, value);
    }

    public synchronized void addOutRequestsInBytes(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addOutRequestsInBytes", Long.valueOf(value));
        enteringSetStatsChecking();
        outRequestsInBytes = updateStatsAttribute(outRequestsInBytes, addCounter(outRequestsInBytes, value));
    }

    /**
     * Assigns first and computes second, because computeResidentTimeStats reads residentTime; the
     * reverse order would record the previous value.
     */
    public synchronized void setResidentTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "setResidentTime", Long.valueOf(value));
        enteringSetStatsChecking();
        residentTime = updateStatsAttribute(residentTime, value);
        computeResidentTimeStats();
    }

    /**
     * The accumulated residentTime, not value, is what reaches the minimum, maximum and totals.
     */
    public synchronized void addResidentTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addResidentTime", Long.valueOf(value));
        enteringSetStatsChecking();
        residentTime = updateStatsAttribute(residentTime, addCounter(residentTime, value));
        computeResidentTimeStats();
    }

    /**
     * Same pattern for service time: assign, then let computeServiceTimeStats read the new field.
     */
    public synchronized void setServiceTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "setServiceTime", Long.valueOf(value));
        enteringSetStatsChecking();
        serviceTime = updateStatsAttribute(serviceTime, value);
        computeServiceTimeStats();
    }

    /**
     * As with resident time, the statistics see the accumulated serviceTime rather than the
     * increment.
     */
    public synchronized void addServiceTime(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "addServiceTime", Long.valueOf(value));
        enteringSetStatsChecking();
        serviceTime = updateStatsAttribute(serviceTime, addCounter(serviceTime, value));
        computeServiceTimeStats();
    }

    /**
     * Returns a transaction from transStats after enteringSetChecking. It is not synchronized, so
     * this object's lock is not taken.
     */
    public MfTransactionInstrum getTransaction() throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction();
    }

    /**
     * Variant that passes parent on to transStats.
     */
    public MfTransactionInstrum getTransaction(MfTransactionInstrum parent) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "getTransaction");
        enteringSetChecking();
        return transStats.getTransaction(parent);
    }

    /**
     * Updates the superclass first, then transStats, so both follow the same monitoring flag.
     */
    public void setMonitoringEnabled(boolean enabled) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceStatsInstrumImpl", "setMonitoringEnabled", Boolean.valueOf(enabled));
        super.setMonitoringEnabled(enabled);
        if (enabled)
            transStats.enableMonitoring();
        else
            transStats.disableMonitoring();
    }

    /**
     * Called only from the resident-time setters while they hold the lock. After a reset both
     * bounds are -1, so a first sample of 12 is stored as both minimum and maximum. A later 30
     * then passes only the maximum test, and a 7 only the minimum test.
     */
    private void computeResidentTimeStats() throws MfManagedElementInstrumException {
        if (residentTimeMinTime == -1 || residentTime < residentTimeMinTime)
            residentTimeMinTime = updateStatsAttribute(residentTimeMinTime, residentTime);
        if (residentTimeMaxTime == -1 || residentTime > residentTimeMaxTime)
            residentTimeMaxTime = updateStatsAttribute(residentTimeMaxTime, residentTime);
        // The totals advance on every call, whether or not a bound changed. The squared total is
        // cast back to BigInteger from updateStatsAttribute.
        residentTimeTotalTime = updateStatsAttribute(residentTimeTotalTime, addCounter(residentTimeTotalTime, residentTime));
        residentTimeTotalSquaredTime = (BigInteger) updateStatsAttribute(residentTimeTotalSquaredTime, addCounterSquared(residentTimeTotalSquaredTime, residentTime));
    }

    /**
     * Mirrors computeResidentTimeStats over the service-time fields, with the same -1 convention
     * for an empty bound.
     */
    private void computeServiceTimeStats() throws MfManagedElementInstrumException {
        if (serviceTimeMinTime == -1 || serviceTime < serviceTimeMinTime)
            serviceTimeMinTime = updateStatsAttribute(serviceTimeMinTime, serviceTime);
        if (serviceTimeMaxTime == -1 || serviceTime > serviceTimeMaxTime)
            serviceTimeMaxTime = updateStatsAttribute(serviceTimeMaxTime, serviceTime);
        serviceTimeTotalTime = updateStatsAttribute(serviceTimeTotalTime, addCounter(serviceTimeTotalTime, serviceTime));
        serviceTimeTotalSquaredTime = (BigInteger) updateStatsAttribute(serviceTimeTotalSquaredTime, addCounterSquared(serviceTimeTotalSquaredTime, serviceTime));
    }

    /**
     * Writes the superclass entries, then every direct field, then the transaction metrics on top.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = super.getStats();
        addCounterInMap(stats, "InRequests", inRequests);
        addCounterInMap(stats, "OutRequests", outRequests);
        addCounterInMap(stats, "FailedRequests", failedRequests);
        addCounterInMap(stats, "AbortedRequests", abortedRequests);
        addCounterInMap(stats, "InRequestsInBytes", inRequestsInBytes);
        addCounterInMap(stats, "OutRequestsInBytes", outRequestsInBytes);
        addCounterInMap(stats, "ResidentTime", residentTime);
        addCounterInMap(stats, "ResidentTimeMinTime", residentTimeMinTime);
        addCounterInMap(stats, "ResidentTimeMaxTime", residentTimeMaxTime);
        addCounterInMap(stats, "ResidentTimeTotalTime", residentTimeTotalTime);
        addObjectInMap(stats, "ResidentTimeTotalSquaredTime", residentTimeTotalSquaredTime);
        addCounterInMap(stats, "ServiceTime", serviceTime);
        addCounterInMap(stats, "ServiceTimeMinTime", serviceTimeMinTime);
        addCounterInMap(stats, "ServiceTimeMaxTime", serviceTimeMaxTime);
        addCounterInMap(stats, "ServiceTimeTotalTime", serviceTimeTotalTime);
        addObjectInMap(stats, "ServiceTimeTotalSquaredTime", serviceTimeTotalSquaredTime);
        // Once transactions are used, their metrics replace the values set directly.
        MfTransAllMetrics metrics = transStats.getTransMetrics();
        // When no metrics exist, the direct values stand. Otherwise the transaction responseTime
        // group fills every ResidentTime key, the serviceTime group fills every ServiceTime key,
        // and totalNbOutRequests fills OutRequests. The two byte counts keep their direct values.
        if (metrics != null) {
            addCounterInMap(stats, "InRequests", metrics.totalNbInRequests);
            addCounterInMap(stats, "OutRequests", metrics.totalNbOutRequests);
            addCounterInMap(stats, "FailedRequests", metrics.totalNbFailedRequests);
            addCounterInMap(stats, "AbortedRequests", metrics.totalNbAbortedRequests);
            addCounterInMap(stats, "ResidentTime", metrics.responseTime);
            addCounterInMap(stats, "ResidentTimeMaxTime", metrics.responseTimeMax);
            addCounterInMap(stats, "ResidentTimeMinTime", metrics.responseTimeMin);
            addCounterInMap(stats, "ResidentTimeTotalTime", metrics.responseTimeTotal);
            addObjectInMap(stats, "ResidentTimeTotalSquaredTime", metrics.responseTimeTotalSquared);
            addCounterInMap(stats, "ServiceTime", metrics.serviceTime);
            addCounterInMap(stats, "ServiceTimeMaxTime", metrics.serviceTimeMax);
            addCounterInMap(stats, "ServiceTimeMinTime", metrics.serviceTimeMin);
            addCounterInMap(stats, "ServiceTimeTotalTime", metrics.serviceTimeTotal);
            addObjectInMap(stats, "ServiceTimeTotalSquaredTime", metrics.serviceTimeTotalSquared);
        }
        return stats;
    }

    /**
     * Resets the superclass first, then offers each name to every field through initStatAtt along
     * with its initial value. statNames.length is read, so null is not accepted. An empty array
     * leaves this class's fields alone but still clears the transaction metrics. Always returns 0.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        logger.entering("CMM_ServiceStatsInstrumImpl", "resetSelectedStats", statNames);
        super.resetSelectedStats(statNames);
        for (int i = 0; i < statNames.length; i++) {
            inRequests = initStatAtt(statNames[i], "InRequests", inRequests, -1L);
            outRequests = initStatAtt(statNames[i], "OutRequests", outRequests, -1L);
            failedRequests = initStatAtt(statNames[i], "FailedRequests", failedRequests, -1L);
            abortedRequests = initStatAtt(statNames[i], "AbortedRequests", abortedRequests, -1L);
            inRequestsInBytes = initStatAtt(statNames[i], "InRequestsInBytes", inRequestsInBytes, -1L);
            outRequestsInBytes = initStatAtt(statNames[i], "OutRequestsInBytes", outRequestsInBytes, -1L);
            residentTime = initStatAtt(statNames[i], "ResidentTime", residentTime, -1L);
            residentTimeMinTime = initStatAtt(statNames[i], "ResidentTimeMinTime", residentTimeMinTime, -1L);
            residentTimeMaxTime = initStatAtt(statNames[i], "ResidentTimeMaxTime", residentTimeMaxTime, -1L);
            residentTimeTotalTime = initStatAtt(statNames[i], "ResidentTimeTotalTime", residentTimeTotalTime, -1L);
            // The BigInteger totals start from null rather than -1.
            residentTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "ResidentTimeTotalSquaredTime", residentTimeTotalSquaredTime, null);
            serviceTime = initStatAtt(statNames[i], "ServiceTime", serviceTime, -1L);
            serviceTimeMinTime = initStatAtt(statNames[i], "ServiceTimeMinTime", serviceTimeMinTime, -1L);
            serviceTimeMaxTime = initStatAtt(statNames[i], "ServiceTimeMaxTime", serviceTimeMaxTime, -1L);
            serviceTimeTotalTime = initStatAtt(statNames[i], "ServiceTimeTotalTime", serviceTimeTotalTime, -1L);
            serviceTimeTotalSquaredTime = (BigInteger) initStatAtt(statNames[i], "ServiceTimeTotalSquaredTime", serviceTimeTotalSquaredTime, null);
        }
        // Unconditional: any reset call, even for a single attribute, clears all transaction
        // metrics.
        transStats.resetTransMetrics();
        checkAttList(statNames);
        return 0;
    }
}
