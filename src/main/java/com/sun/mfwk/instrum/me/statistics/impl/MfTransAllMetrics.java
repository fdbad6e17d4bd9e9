/*
 * Holds the running totals, last values, bounds and sums of squares for one transaction type. A
 * value of -1, or null for the two BigInteger sums, marks a figure with no sample yet, and reset()
 * restores that state.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import java.math.BigInteger;

/**
 * Metrics of a single transaction type.
 */
public class MfTransAllMetrics {
  /**
   * reset() leaves this flag as it is.
   */
  public boolean isParent = true;

  public long totalNbInRequests = -1;

  public long totalNbOutRequests = -1;

  public long totalNbFailedRequests = -1;

  public long nbLastFailedRequests = -1;

  public long totalNbAbortedRequests = -1;

  public long responseTime = -1;

  public long responseTimeMin = -1;

  public long responseTimeMax = -1;

  public long responseTimeTotal = -1;

  /**
   * Sum of squared response times; BigInteger because the squares of long values can exceed the
   * long range.
   */
  public BigInteger responseTimeTotalSquared = null;

  public long serviceTime = -1;

  public long serviceTimeMin = -1;

  public long serviceTimeMax = -1;

  public long serviceTimeTotal = -1;

  public BigInteger serviceTimeTotalSquared = null;

  public void reset() {
    totalNbInRequests = -1;
    totalNbOutRequests = -1;
    totalNbFailedRequests = -1;
    nbLastFailedRequests = -1;
    totalNbAbortedRequests = -1;

    responseTime = -1;
    responseTimeMin = -1;
    responseTimeMax = -1;
    responseTimeTotal = -1;
    responseTimeTotalSquared = null;

    serviceTime = -1;
    serviceTimeMin = -1;
    serviceTimeMax = -1;
    serviceTimeTotal = -1;
    serviceTimeTotalSquared = null;
  }

}
