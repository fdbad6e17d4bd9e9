package com.sun.management.oss.fm.monitor;

/**
 * Notification type of new alarms.
 */
public interface NotifyNewAlarmEventPropertyDescriptor {
    String EVENT_TYPE_VALUE = "com.sun.management.oss.fm.monitor.NotifyNewAlarmEvent";
}
