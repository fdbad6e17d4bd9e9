package com.sun.management.oss.fm.monitor;

/**
 * Unique identifier of an alarm.
 */
public interface AlarmKey {
    String getAlarmPrimaryKey();
    Object getPrimaryKey();
}
