/*
 * Snapshots an alarm as the user data of a notification: the constructor copies the key, threshold
 * info, perceived severity and acknowledgement state from an AlarmValueImpl, then stamps the time
 * the event is built. Severity and acknowledgement state are ints, so later changes to the alarm
 * do not show in an event already made. The key and threshold info are shared references.
 */
package com.sun.management.oss.impl.fm.monitor;

import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.NotifyAckStateChangedEvent;
import com.sun.management.oss.fm.monitor.NotifyChangedAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyClearedAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEvent;
import com.sun.management.oss.fm.monitor.ThresholdInfoType;

import java.io.Serializable;
import java.util.Date;

/**
 * The user data of the alarm notifications: a copy of the alarm at the time of the event.
 */
public class AlarmEventImpl implements NotifyNewAlarmEvent, NotifyAckStateChangedEvent,
    NotifyChangedAlarmEvent, NotifyClearedAlarmEvent, Serializable {

    private final AlarmKey alarmKey;
    private final ThresholdInfoType thresholdInfo;
    private final int perceivedSeverity;
    private final int alarmAckState;
    /**
     * Set when the event is constructed, not when the alarm was raised.
     */
    private final Date eventTime = new Date();

    /**
     * Reads each value once; a null alarm fails with NullPointerException on the first getter.
     */
    public AlarmEventImpl(AlarmValueImpl alarm) {
        alarmKey = alarm.getAlarmKey();
        thresholdInfo = alarm.getThresholdInfo();
        perceivedSeverity = alarm.getPerceivedSeverity();
        alarmAckState = alarm.getAlarmAckState();
    }

    public AlarmKey getAlarmKey() {
        return alarmKey;
    }

    public ThresholdInfoType getThresholdInfo() {
        return thresholdInfo;
    }

    public int getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public int getAlarmAckState() {
        return alarmAckState;
    }

    public Date getEventTime() {
        return eventTime;
    }
}
