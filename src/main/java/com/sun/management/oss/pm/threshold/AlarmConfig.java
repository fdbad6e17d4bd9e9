/*
 * Carries alarm attributes; severity and type can be read back, while probable cause and specific
 * problem only have setters.
 */
package com.sun.management.oss.pm.threshold;

/**
 * The alarm a threshold monitor raises.
 */
public interface AlarmConfig {
    void setPerceivedSeverity(short severity);
    short getPerceivedSeverity();
    void setAlarmType(String type);
    String getAlarmType();
    void setProbableCause(short cause);
    void setSpecificProblem(String problem);
}
