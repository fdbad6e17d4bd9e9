package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.impl.KeyImpl;
import com.sun.management.oss.pm.util.Schedule;

import java.io.Serializable;

/**
 * What all monitors (jobs) hold: key, name, state (1 ACTIVE_ON_DUTY,
 * 2 ACTIVE_OFF_DUTY, 3 SUSPENDED), granularity period in seconds and schedule.
 */
public abstract class AbstractMonitorValueImpl implements Serializable {

    protected KeyImpl key;
    private String name;
    private int state = 1;
    private int granularityPeriod;
    private Schedule schedule;

    /**
     * @return The short name of the value interface, as given to makeXxxValue and to query value types
     */
    public abstract String getValueType();

    public KeyImpl getKey() {
        return key;
    }

    public void setKey(KeyImpl key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getGranularityPeriod() {
        return granularityPeriod;
    }

    public void setGranularityPeriod(int seconds) {
        granularityPeriod = seconds;
    }

    public Schedule makeSchedule() {
        return new ScheduleImpl();
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }
}
