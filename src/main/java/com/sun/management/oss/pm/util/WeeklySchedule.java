/*
 * Holds one active flag per weekday, Monday through Sunday, each with a setter and a getter;
 * Schedule hands it out through makeWeeklySchedule and takes it through setWeeklySchedule.
 */
package com.sun.management.oss.pm.util;

/**
 * The days of the week a monitor is on duty.
 */
public interface WeeklySchedule {
    void setMondayActive(boolean active);
    boolean isMondayActive();
    void setTuesdayActive(boolean active);
    boolean isTuesdayActive();
    void setWednesdayActive(boolean active);
    boolean isWednesdayActive();
    void setThursdayActive(boolean active);
    boolean isThursdayActive();
    void setFridayActive(boolean active);
    boolean isFridayActive();
    void setSaturdayActive(boolean active);
    boolean isSaturdayActive();
    void setSundayActive(boolean active);
    boolean isSundayActive();
}
