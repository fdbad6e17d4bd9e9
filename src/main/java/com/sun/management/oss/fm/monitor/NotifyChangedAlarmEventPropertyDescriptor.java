package com.sun.management.oss.fm.monitor;

/**
 * Notification type of alarm severity changes.
 */
public interface NotifyChangedAlarmEventPropertyDescriptor {
    String EVENT_TYPE_VALUE = "com.sun.management.oss.fm.monitor.NotifyChangedAlarmEvent";
}
