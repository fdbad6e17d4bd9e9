package com.sun.mfwk.instrum.trans;

import javax.management.NotificationEmitter;

/** <code>MfTransactionMetrics</code> interface defines the managed bean
 * associated with an instance of an <code>MfTransaction</code>
 * implementation.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK interface.  It should not be used by Sun MFWK agents.
 * </p>
 *
 */
public interface MfTransactionMetrics
        extends MfGenericTransactionMetrics, NotificationEmitter {


    /** Updates the metrics associated with this transaction.
     *
     * @param name the name of the transaction definition
     * @param inRequests the number of started requests
     * @param outRequests the number of requests completed (successful or not)
     * @param failedRequests the number of failed requests
     * @param lastFailedRequests the number of consecutive failed requests
     * @param aborted the number of refused or failed without being able to
     * send the request
     * @param response the response time
     * @param service the CPU time used by the Transaction
     */
    public void updateMetrics(String name, long inRequests, long outRequests,
                              long failedRequests, long lastFailedRequests,
                              long aborted, long response,
                              long service);

    /** Resets to zero the metrics of the monitored Transaction.
     */
    public void resetMetrics();

    /** Sets the Transaction interface Uri.
     * @param uri new Transaction interface Uri
     */
    public void setUri(String uri);

} // end of interface MfTransactionMetrics
