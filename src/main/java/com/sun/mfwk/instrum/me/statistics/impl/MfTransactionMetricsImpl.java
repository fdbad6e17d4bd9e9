/*
 * Links the transaction layer to MfGenericTransStatsInstrumImpl: each measurement reported through
 * updateMetrics is passed straight to the owning instance's updateTransMetrics, which keeps the
 * totals per type. The reset methods do nothing here because the accumulated figures live in that
 * owner. The URI is only stored and returned.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.trans.MfGenericTransactionMetricsImpl;
import com.sun.mfwk.instrum.trans.MfTransactionMetrics;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * Implementation class of the MfTransactionMetrics.
 */
public class MfTransactionMetricsImpl extends MfGenericTransactionMetricsImpl
    implements MfTransactionMetrics {
  String uri = null;
    private static Logger logger = MfLogService.getLogger("MfTransaction");
    /**
     * Set once by the constructor; createTransaction builds one of these each time it adds a new
     * metrics table entry.
     */
    private MfGenericTransStatsInstrumImpl meInstrum = null;

  /**
   * Constructor.
   */
  public MfTransactionMetricsImpl(MfGenericTransStatsInstrumImpl instrm) {
    super();
    meInstrum = instrm;
  }

  // ////////////////////////////////////////
  // //// MfTransactionMetrics public methods ///////
  // ///////////////////////////////////////
  public void resetMetrics() {

    // nothing to do, all calculations made on ME level
  }

  public void resetServiceTime() {

    // nothing to do, all calculations made on ME level
  }

  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
      logger.entering("MfTransactionMetrics", "setURI", uri);
    this.uri = uri;
  }

  // /////////////////////////////////////////
  // MfTransactionMetricsImpl callback called by transaction class //
  // ////////////////////////////////////////

  /**
   * Update Stats method.
   */
  public void updateMetrics(String transType, long inRequests, long outRequests, long failedRequests,
      long nbLastFailedRequests, long abortedRequests, long responseTime,
      long serviceTime) {
    // All eight values, including any -1 markers for figures that were not reported, are forwarded
    // unchanged; the owner's method is synchronized on the owner instance.
    meInstrum.updateTransMetrics(transType, inRequests, outRequests, failedRequests,
        nbLastFailedRequests, abortedRequests, responseTime,
        serviceTime);
  }
}
