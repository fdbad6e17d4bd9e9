package com.sun.management.oss.fm.monitor;

/**
 * User data of a new alarm notification.
 */
public interface NotifyNewAlarmEvent {
    AlarmKey getAlarmKey();
    ThresholdInfoType getThresholdInfo();
    int getPerceivedSeverity();
    java.util.Date getEventTime();
}
