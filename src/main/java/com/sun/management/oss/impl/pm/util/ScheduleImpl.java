package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.util.DailySchedule;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.management.oss.pm.util.WeeklySchedule;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A monitor schedule: an optional start and stop time, weekly days and daily intervals.
 */
public class ScheduleImpl implements Schedule, Serializable {

    private Calendar startTime;
    private Calendar stopTime;
    private WeeklySchedule weeklySchedule;
    private DailySchedule dailySchedule;

    public void setStartTime(Calendar time) {
        startTime = time;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStopTime(Calendar time) {
        stopTime = time;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public WeeklySchedule makeWeeklySchedule() {
        return new WeeklyScheduleImpl();
    }

    public void setWeeklySchedule(WeeklySchedule schedule) {
        weeklySchedule = schedule;
    }

    public WeeklySchedule getWeeklySchedule() {
        return weeklySchedule;
    }

    public DailySchedule makeDailySchedule() {
        return new DailyScheduleImpl();
    }

    public void setDailySchedule(DailySchedule schedule) {
        dailySchedule = schedule;
    }

    public DailySchedule getDailySchedule() {
        return dailySchedule;
    }

    /**
     * Tells whether a schedule is on duty at a time: inside its start and stop
     * times, on an active day of the week and inside one of its daily intervals.
     * A null schedule, like an unset part, is always on duty.
     * @param schedule The schedule
     * @param now The time
     * @return true if on duty
     */
    public static boolean isOnDuty(Schedule schedule, Calendar now) {
        if (schedule == null)
            return true;
        if (schedule.getStartTime() != null && now.before(schedule.getStartTime()))
            return false;
        if (schedule.getStopTime() != null && now.after(schedule.getStopTime()))
            return false;
        WeeklySchedule w = schedule.getWeeklySchedule();
        if (w != null) {
            boolean[] days = {w.isSundayActive(), w.isMondayActive(), w.isTuesdayActive(), w.isWednesdayActive(),
                w.isThursdayActive(), w.isFridayActive(), w.isSaturdayActive()};
            if (!days[now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY])
                return false;
        }
        DailySchedule d = schedule.getDailySchedule();
        if (d == null || d.getStartTimes() == null || d.getStartTimes().length == 0)
            return true;
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (int i = 0; i < d.getStartTimes().length; i++) {
            Calendar start = d.getStartTimes()[i];
            Calendar stop = d.getStopTimes()[i];
            if (minute >= start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE)
                && minute < stop.get(Calendar.HOUR_OF_DAY) * 60 + stop.get(Calendar.MINUTE))
                return true;
        }
        return false;
    }
}
