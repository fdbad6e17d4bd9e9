/*
 * Wraps one primary key string that serves as the key of an alarm and of threshold, performance
 * and operational status monitors. Every accessor returns that same string, and equality and
 * hashing go by it.
 */
package com.sun.management.oss.impl;

import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.pm.measurement.PerformanceMonitorKey;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;

import java.io.Serializable;

/**
 * The key of an alarm or of a monitor: a primary key string unique in its session.
 */
public class KeyImpl implements AlarmKey, ThresholdMonitorKey, PerformanceMonitorKey,
    OperationalStatusMonitorKey, Serializable {

    private final String primaryKey;

    /**
     * The key is not checked for null; a null key makes equals and hashCode throw
     * NullPointerException.
     */
    public KeyImpl(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public String getAlarmPrimaryKey() {
        return primaryKey;
    }

    public String getThresholdMonitorPrimaryKey() {
        return primaryKey;
    }

    public String getPerformanceMonitorPrimaryKey() {
        return primaryKey;
    }

    public String getOperationalStatusMonitorPrimaryKey() {
        return primaryKey;
    }

    /**
     * Only another KeyImpl holding an equal string matches, so two keys made from the same string,
     * e.g. "ossj.threshold.job.3", find the same map entry.
     */
    public boolean equals(Object o) {
        return o instanceof KeyImpl && primaryKey.equals(((KeyImpl) o).primaryKey);
    }

    public int hashCode() {
        return primaryKey.hashCode();
    }

    public String toString() {
        return primaryKey;
    }
}
