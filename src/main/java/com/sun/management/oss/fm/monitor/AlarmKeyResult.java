package com.sun.management.oss.fm.monitor;

/**
 * Outcome of a batch operation on one alarm.
 */
public interface AlarmKeyResult {
    boolean isSuccess();
    AlarmKey getAlarmKey();
    Exception getException();
}
