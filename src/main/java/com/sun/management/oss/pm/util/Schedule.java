package com.sun.management.oss.pm.util;

/**
 * When a monitor is on duty; a schedule with nothing set is always on duty.
 */
public interface Schedule {
    void setStartTime(java.util.Calendar time);
    java.util.Calendar getStartTime();
    void setStopTime(java.util.Calendar time);
    java.util.Calendar getStopTime();
    WeeklySchedule makeWeeklySchedule();
    void setWeeklySchedule(WeeklySchedule schedule);
    WeeklySchedule getWeeklySchedule();
    DailySchedule makeDailySchedule();
    void setDailySchedule(DailySchedule schedule);
    DailySchedule getDailySchedule();
}
