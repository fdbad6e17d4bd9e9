/*
 * A JMX-style bean that totals what transactions report: started, completed, failed,
 * consecutive-failed and aborted counts, plus accumulated response and service time. Transactions
 * push data through updateMetrics, which adds to each total except the consecutive-failure count,
 * which it replaces. Management clients read the totals through the MBean getters and can clear
 * them with resetMetrics or resetServiceTime. The methods that write are synchronized, so
 * concurrent updates from many transactions do not interleave. The monitoring switches declared by
 * the MBean interface are not defined in this class, so they come from
 * MfGenericTransactionMetricsImpl.
 */
package com.sun.mfwk.instrum.trans;

import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * Implements the {@link MfTransactionMetrics} interface.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK interface.  It should not be used by Sun MFWK agents.
 * </p>
 *
 */
public class MfTransactionMetricsImpl extends MfGenericTransactionMetricsImpl
        implements MfTransactionMetrics, MfTransactionMetricsImplMBean {

    /**
     * Return the Uri associated with this transaction interface.
     *
     * @return The Uri associated with this transaction interface
     */
    public String getUri() {

        // Set through setUri, which every definition built with this bean calls in its init.
        return this.uri;

    } // end of getUri()

    /**
     * Returns the number of started requests.
     *
     * @return the number of started requests.
     */
    public synchronized long getNbInRequests() {

        return this.nbInRequests;

    } // end of getNbInRequests()

    /**
     * Returns the number of requests completed.
     *
     * @return the number of requests completed (successful or not)
     */
    public synchronized long getNbOutRequests() {

        return this.nbOutRequests;

    } // end of getNbOutRequests()

    /**
     * Returns the number of failed requests out of all requests.
     *
     * @return the number of failed requests
     */
    public synchronized long getNbFailedRequests() {

        return this.nbFailedRequests;

    } // end of getNbFailedRequests()

    /**
     * Returns the number of consecutive of failed requests.
     * @return the number of consecutive failed requests
     */
    public synchronized long getNbLastFailedRequests() {

        return this.nbLastFailedRequests;

    } // end of getNbLastFailedRequests()

    /**
     * Returns the number of refused or failed requests without being
     * able to send the request.
     *
     * @return the number of refused or failed requests without being able to
     * send the request
     */
    public synchronized long getNbAbortedRequests() {

        return this.nbAbortedRequests;

    } // end of getNbAbortedRequests()

    /**
     * Returns the accumulated response time.
     *
     * @return the accumulated response time.
     */
    public synchronized long getAccumulatedResponseTime() {

        return this.accumulatedResponseTime;

    } // end of getAccumulatedResponseTime()

    /**
     * Returns the accumulated CPU time used by the transaction.
     *
     * @return the accumulated CPU time used by the transaction.
     */
    public synchronized long getAccumulatedServiceTime() {

        return this.accumulatedServiceTime;

    } // end of getAccumulatedServiceTime()

    /**
     * Resets to zero the metrics of the monitored transaction. This operation
     * sets all counters (nbInRequests, nbOutRequests, nbFailedRequests,
     * nbLastFailedRequests, nbAbortedRequests, accumulatedResponseTime and
     * accumulatedServiceTime) to zero.
     *
     * @see #getNbInRequests
     * @see #getNbOutRequests
     * @see #getNbFailedRequests
     * @see #getNbLastFailedRequests
     * @see #getNbAbortedRequests
     * @see #getAccumulatedResponseTime
     * @see #getAccumulatedServiceTime
     */
    public synchronized void resetMetrics() {

        // Resets every counter and both accumulated times, but the URI and the monitoring switches
        // are left as they are.
        logger.entering("MfTransactionMetrics", "resetMetrics");

        this.nbInRequests = 0;
        this.nbOutRequests = 0;
        this.nbFailedRequests = 0;
        this.nbLastFailedRequests = 0;
        this.nbAbortedRequests = 0;
        this.accumulatedResponseTime = 0;
        this.accumulatedServiceTime = 0;

    } // end of resetMetrics()

    /**
     * Resets the accumulated service time to zero.
     *
     * @see #getAccumulatedServiceTime
     */
    public synchronized void resetServiceTime() {

        logger.entering("MfTransactionMetrics", "resetServiceTime");

        // Only service time is cleared; all counts and response time keep accumulating.
        this.accumulatedServiceTime = 0;

    } // end of resetServiceTime()

    /**
     * Sets the Uri associated with this transaction interface.
     *
     * @param uri the Uri associated with this transaction interface.
     */
    public synchronized void setUri(String uri) {

        logger.entering("MfTransactionMetrics", "setURI", uri);

        // The most recent caller wins. If several definitions share one bean, the URI of the last
        // one built is kept.
        this.uri = uri;

    } // end of setUri(...)

    /** Updates the metrics associated with this transaction. All values
     * are added to the counters but the number of consecutive failed
     * requests, which replaces the current one.
     *
     * @param name the name of the transaction definition
     * @param pInRequests the number of started requests
     * @param pOutRequests the number of requests completed (successful or not)
     * @param pFailedRequests the number of failed requests
     * @param pLastFailedRequests the number of consecutive failed requests
     * @param pAborted the number of refused or failed without being able to
     * send the request
     * @param pResponse the response time
     * @param pService the CPU time used by the Transaction
     */
    public synchronized void updateMetrics(String name, long pInRequests,
                        long pOutRequests, long pFailedRequests,
                        long pLastFailedRequests, long pAborted,
                        long pResponse, long pService) {

        logger.entering("MfTransactionMetrics", "updateMetrics");
        
        // Values are added as given, so each caller must send per-run amounts, not running totals.
        // The in requests and the times are -1 when the call does not report them.
        if (pInRequests >= 0) this.nbInRequests += pInRequests;
        this.nbOutRequests += pOutRequests;
        this.nbFailedRequests += pFailedRequests; 
        // Replaced, not added. With a stored value of 7 and 3 passed in, the result is 3; passing
        // 0 clears it.
        this.nbLastFailedRequests = pLastFailedRequests;
        this.nbAbortedRequests += pAborted;
        // Adds each reported time (-1: not reported, skipped), so the totals are sums over all reported runs.
        if (pResponse >= 0) this.accumulatedResponseTime += pResponse;
        if (pService >= 0) this.accumulatedServiceTime += pService;

    } // end of updateMetrics(...)

    /**
     * Package-private, so other classes in this package can read or write the totals directly,
     * bypassing synchronization.
     */
    String uri = null; // Transaction interface Uri
    long nbInRequests = 0;
    long nbOutRequests = 0;
    long nbFailedRequests = 0;
    long nbLastFailedRequests = 0;
    long nbAbortedRequests = 0;
    long accumulatedResponseTime = 0;
    long accumulatedServiceTime = 0;

    /**
     * The same logger name as the definition class, so both write to one log.
     */
    private static Logger logger = MfLogService.getLogger("MfTransaction");

} // end of class MfTransactionMetricsImpl
