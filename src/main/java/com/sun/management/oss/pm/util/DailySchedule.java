package com.sun.management.oss.pm.util;

/**
 * The intervals of the day a monitor is on duty.
 */
public interface DailySchedule {
    void setStartTimes(java.util.Calendar[] times);
    java.util.Calendar[] getStartTimes();
    void setStopTimes(java.util.Calendar[] times);
    java.util.Calendar[] getStopTimes();
}
