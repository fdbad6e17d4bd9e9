package com.sun.management.oss.pm.opstatus;

/**
 * Pages through operational status monitors; an empty array ends it.
 */
public interface OperationalStatusMonitorValueIterator {
    OperationalStatusMonitorValue[] getNextOperationalStatusMonitors(int howMany);
}
