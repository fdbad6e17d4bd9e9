package com.sun.management.oss.fm.monitor;

/**
 * User data of an alarm severity change notification.
 */
public interface NotifyChangedAlarmEvent {
    AlarmKey getAlarmKey();
    int getPerceivedSeverity();
}
