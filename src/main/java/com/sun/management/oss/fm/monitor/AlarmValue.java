package com.sun.management.oss.fm.monitor;

/**
 * An alarm stored by the alarm monitor session.
 */
public interface AlarmValue {
    AlarmKey getAlarmKey();
    ThresholdInfoType getThresholdInfo();
    int getPerceivedSeverity();
    int getAlarmAckState();
    java.util.Date getAlarmRaisedTime();
}
