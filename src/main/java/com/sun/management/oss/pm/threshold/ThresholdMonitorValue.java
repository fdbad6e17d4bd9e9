/*
 * Threshold monitor job properties: name, state, granularity, schedule and alarm. Each make method
 * returns a type its setter accepts, except makeThresholdDefinition, whose setter lives in
 * subtypes such as SimpleThresholdMonitorValue.
 */
package com.sun.management.oss.pm.threshold;

import com.sun.management.oss.pm.util.Schedule;

/**
 * A threshold monitor (job). States: 1 ACTIVE_ON_DUTY, 2 ACTIVE_OFF_DUTY, 3 SUSPENDED.
 */
public interface ThresholdMonitorValue {
    ThresholdMonitorKey getThresholdMonitorKey();
    String getName();
    void setName(String name);
    int getState();
    void setState(int state);
    int getGranularityPeriod();
    void setGranularityPeriod(int seconds);
    Schedule makeSchedule();
    Schedule getSchedule();
    void setSchedule(Schedule schedule);
    AlarmConfig makeAlarmConfig();
    AlarmConfig getAlarmConfig();
    void setAlarmConfig(AlarmConfig config);
    ThresholdDefinition makeThresholdDefinition();
}
