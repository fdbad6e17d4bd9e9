/*
 * Pairs a key with the exception that failed its operation, or with null on success. The key is
 * stored as a plain Object and cast to the alarm or threshold monitor key type when it is read.
 */
package com.sun.management.oss.impl;

import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmKeyResult;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKeyResult;

import java.io.Serializable;

/**
 * The outcome of a batch operation on one alarm or monitor: success, or the exception that failed it.
 */
public class KeyResultImpl implements AlarmKeyResult, ThresholdMonitorKeyResult, Serializable {

    private final Object key;
    private final Exception exception;

    public KeyResultImpl(Object key, Exception exception) {
        this.key = key;
        this.exception = exception;
    }

    /**
     * Success means no exception was stored.
     */
    public boolean isSuccess() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Throws ClassCastException if the stored key is not an AlarmKey.
     */
    public AlarmKey getAlarmKey() {
        return (AlarmKey) key;
    }

    public ThresholdMonitorKey getThresholdMonitorKey() {
        return (ThresholdMonitorKey) key;
    }
}
