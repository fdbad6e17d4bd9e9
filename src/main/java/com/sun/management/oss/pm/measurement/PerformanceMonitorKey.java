package com.sun.management.oss.pm.measurement;

/**
 * Unique identifier of a performance monitor.
 */
public interface PerformanceMonitorKey {
    String getPerformanceMonitorPrimaryKey();
    Object getPrimaryKey();
}
