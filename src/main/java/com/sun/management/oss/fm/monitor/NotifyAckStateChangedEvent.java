package com.sun.management.oss.fm.monitor;

/**
 * User data of an acknowledgement state change notification.
 */
public interface NotifyAckStateChangedEvent {
    AlarmKey getAlarmKey();
    int getAlarmAckState();
}
