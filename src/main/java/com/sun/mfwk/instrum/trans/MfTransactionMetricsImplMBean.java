package com.sun.mfwk.instrum.trans;

/**
 * Management interface exported by the MfTransactionMetricsImpl managed bean.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK interface.  It should not be used by Sun MFWK agents.
 * </p>
 *
 */
public interface MfTransactionMetricsImplMBean {

    /**
     * Return the Uri associated with this transaction interface.
     *
     * @return The Uri associated with this transaction interface
     */
    public String getUri();    
  
    /**
     * Returns the number of started requests.
     *
     * @return the number of started requests.
     */
    public long getNbInRequests();


    /**
     * Returns the number of requests completed.
     *
     * @return the number of requests completed (successful or not)
     */
    public long getNbOutRequests();


    /**
     * Returns the number of failed requests out of all requests.
     *
     * @return the number of failed requests
     */
    public long getNbFailedRequests();

    /**
     * Returns the number of consecutive of failed requests.
     * @return the number of consecutive failed requests
     */
    public long getNbLastFailedRequests();

    /**
     * Returns the number of refused or failed requests without being able to
     * send the request.
     *
     * @return the number of refused or failed requests without being able to
     * send the request
     */
    public long getNbAbortedRequests();


    /**
     * Returns the accumulated response time.
     *
     * @return the accumulated response time.
     */
    public long getAccumulatedResponseTime();


    /**
     * Returns the accumulated CPU time used by the transaction.
     *
     * @return the accumulated CPU time used by the transaction.
     */
    public long getAccumulatedServiceTime();

    /**
     * Tells whether monitoring is enabled.
     *
     * @return true if monitoring is enabled
     */
    public boolean isMonitoringEnabled();

    /**
     * Tells whether service time monitoring is enabled.
     *
     * @return true if service time monitoring is enabled
     */
    public boolean isServiceTimeEnabled();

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
    public void resetMetrics();

    /**
     * Enables monitoring.
     */
    public void enableMonitoring();

    /**
     * Disables monitoring.
     */
    public void disableMonitoring();

    /**
     * Enables service time monitoring.
     */
    public void enableServiceTime();

    /**
     * Disables service time monitoring.
     */
    public void disableServiceTime();

} // end of interface MfTransactionMetricsImplMBean
