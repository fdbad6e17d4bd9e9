package com.sun.management.oss.pm.measurement;

/**
 * Pages through performance monitors; an empty array ends it.
 */
public interface PerformanceMonitorValueIterator {
    PerformanceMonitorValue[] getNextPerformanceMonitors(int howMany);
}
