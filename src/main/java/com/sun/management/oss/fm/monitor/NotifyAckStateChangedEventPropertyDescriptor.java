package com.sun.management.oss.fm.monitor;

/**
 * Notification type of acknowledgement state changes.
 */
public interface NotifyAckStateChangedEventPropertyDescriptor {
    String EVENT_TYPE_VALUE = "com.sun.management.oss.fm.monitor.NotifyAckStateChangedEvent";
}
