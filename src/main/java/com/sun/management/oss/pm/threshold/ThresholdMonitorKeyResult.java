package com.sun.management.oss.pm.threshold;

/**
 * Outcome of a batch operation on one threshold monitor.
 */
public interface ThresholdMonitorKeyResult {
    boolean isSuccess();
    ThresholdMonitorKey getThresholdMonitorKey();
    Exception getException();
}
