package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.util.DailySchedule;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The intervals of the day a monitor is on duty: start and stop times of day, pairwise.
 */
public class DailyScheduleImpl implements DailySchedule, Serializable {

    private Calendar[] startTimes;
    private Calendar[] stopTimes;

    public void setStartTimes(Calendar[] times) {
        startTimes = times;
    }

    public Calendar[] getStartTimes() {
        return startTimes;
    }

    public void setStopTimes(Calendar[] times) {
        stopTimes = times;
    }

    public Calendar[] getStopTimes() {
        return stopTimes;
    }
}
