package com.sun.management.oss.fm.monitor;

import com.sun.management.oss.pm.threshold.ThresholdDefinition;

/**
 * The threshold crossing that raised an alarm.
 */
public interface ThresholdInfoType {
    javax.management.ObjectName getObservedObject();
    com.sun.management.oss.pm.threshold.ThresholdDefinition getThresholdDefinition();
    Object getObservedValue();
}
