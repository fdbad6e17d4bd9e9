package com.sun.management.oss.fm.monitor;

/**
 * Notification type of cleared alarms.
 */
public interface NotifyClearedAlarmEventPropertyDescriptor {
    String EVENT_TYPE_VALUE = "com.sun.management.oss.fm.monitor.NotifyClearedAlarmEvent";
}
