package com.sun.management.oss.pm.threshold;

/**
 * Unique identifier of a threshold monitor.
 */
public interface ThresholdMonitorKey {
    String getThresholdMonitorPrimaryKey();
    Object getPrimaryKey();
}
