package com.sun.management.oss.fm.monitor;

/**
 * User data of a cleared alarm notification.
 */
public interface NotifyClearedAlarmEvent {
    AlarmKey getAlarmKey();
}
