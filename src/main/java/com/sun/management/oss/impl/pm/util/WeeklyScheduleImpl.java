/*
 * Holds one on-duty flag per weekday, each true until cleared, so a new weekly schedule puts no
 * limit on days. ScheduleImpl.isOnDuty reads the seven flags in Sunday-first order and reports off
 * duty on a day whose flag is false.
 */
package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.util.WeeklySchedule;

import java.io.Serializable;

/**
 * The days of the week a monitor is on duty; all days are active at first.
 */
public class WeeklyScheduleImpl implements WeeklySchedule, Serializable {

    /**
     * If all seven flags are cleared, isOnDuty returns false on every day for a schedule that uses
     * this object.
     */
    private boolean monday = true;
    private boolean tuesday = true;
    private boolean wednesday = true;
    private boolean thursday = true;
    private boolean friday = true;
    private boolean saturday = true;
    /**
     * Listed last here but first in isOnDuty's array. The index there is DAY_OF_WEEK minus
     * Calendar.SUNDAY (1), so Sunday maps to 0 and Wednesday, 4, maps to index 3.
     */
    private boolean sunday = true;

    public void setMondayActive(boolean active) {
        monday = active;
    }

    public boolean isMondayActive() {
        return monday;
    }

    public void setTuesdayActive(boolean active) {
        tuesday = active;
    }

    public boolean isTuesdayActive() {
        return tuesday;
    }

    public void setWednesdayActive(boolean active) {
        wednesday = active;
    }

    public boolean isWednesdayActive() {
        return wednesday;
    }

    public void setThursdayActive(boolean active) {
        thursday = active;
    }

    public boolean isThursdayActive() {
        return thursday;
    }

    public void setFridayActive(boolean active) {
        friday = active;
    }

    public boolean isFridayActive() {
        return friday;
    }

    public void setSaturdayActive(boolean active) {
        saturday = active;
    }

    public boolean isSaturdayActive() {
        return saturday;
    }

    public void setSundayActive(boolean active) {
        sunday = active;
    }

    public boolean isSundayActive() {
        return sunday;
    }
}
