package com.sun.management.oss.pm.opstatus;

/**
 * Unique identifier of a operational status monitor.
 */
public interface OperationalStatusMonitorKey {
    String getOperationalStatusMonitorPrimaryKey();
    Object getPrimaryKey();
}
