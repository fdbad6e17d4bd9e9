package com.sun.management.oss.pm.threshold;

/**
 * Pages through threshold monitors; an empty array ends it.
 */
public interface ThresholdMonitorValueIterator {
    ThresholdMonitorValue[] getNextThresholdMonitors(int howMany);
}
