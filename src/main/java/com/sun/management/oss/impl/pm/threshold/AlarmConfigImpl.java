package com.sun.management.oss.impl.pm.threshold;

import com.sun.management.oss.pm.threshold.AlarmConfig;

import java.io.Serializable;

/**
 * The alarm a threshold monitor raises: perceived severity (1 INDETERMINATE,
 * 2 CRITICAL, 3 MAJOR, 4 MINOR, 5 WARNING), type, probable cause and specific problem.
 */
public class AlarmConfigImpl implements AlarmConfig, Serializable {

    private short perceivedSeverity = 1;
    private String alarmType;
    private short probableCause;
    private String specificProblem;

    public void setPerceivedSeverity(short severity) {
        perceivedSeverity = severity;
    }

    public short getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public void setAlarmType(String type) {
        alarmType = type;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setProbableCause(short cause) {
        probableCause = cause;
    }

    public void setSpecificProblem(String problem) {
        specificProblem = problem;
    }
}
