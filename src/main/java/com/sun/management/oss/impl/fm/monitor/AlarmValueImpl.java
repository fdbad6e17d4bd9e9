/*
 * Holds one stored alarm. The key and threshold info that identify it are fixed at construction,
 * while perceived severity and acknowledgement state change through setters. AlarmEventImpl copies
 * these four values into notification snapshots.
 */
package com.sun.management.oss.impl.fm.monitor;

import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.ThresholdInfoType;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored alarm: perceived severity (1 INDETERMINATE, 2 CRITICAL, 3 MAJOR,
 * 4 MINOR, 5 WARNING, 6 CLEARED) and acknowledgement state (1 acked, 2 unacked).
 */
public class AlarmValueImpl implements AlarmValue, Serializable {

    /**
     * Only severity with a named constant here; values 1 to 5 are used as plain ints.
     */
    public static final int CLEARED = 6;
    public static final int ACKNOWLEDGED = 1;
    public static final int UNACKNOWLEDGED = 2;

    private final AlarmKey alarmKey;
    private final ThresholdInfoType thresholdInfo;
    private int perceivedSeverity;
    /**
     * A new alarm always starts unacknowledged.
     */
    private int alarmAckState = UNACKNOWLEDGED;
    /**
     * Time this object was constructed, kept for the alarm's life.
     */
    private final Date alarmRaisedTime = new Date();

    public AlarmValueImpl(AlarmKey alarmKey, ThresholdInfoType thresholdInfo, int perceivedSeverity) {
        this.alarmKey = alarmKey;
        this.thresholdInfo = thresholdInfo;
        this.perceivedSeverity = perceivedSeverity;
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

    /**
     * No range check: values outside 1 to 6 are stored as given.
     */
    public void setPerceivedSeverity(int severity) {
        perceivedSeverity = severity;
    }

    public int getAlarmAckState() {
        return alarmAckState;
    }

    /**
     * Meant to take ACKNOWLEDGED (1) or UNACKNOWLEDGED (2), but any int is stored.
     */
    public void setAlarmAckState(int state) {
        alarmAckState = state;
    }

    public Date getAlarmRaisedTime() {
        return alarmRaisedTime;
    }
}
