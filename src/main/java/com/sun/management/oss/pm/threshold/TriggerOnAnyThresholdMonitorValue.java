package com.sun.management.oss.pm.threshold;

/**
 * A threshold monitor that triggers when any of its definitions is crossed.
 */
public interface TriggerOnAnyThresholdMonitorValue extends ThresholdMonitorValue {
    ThresholdDefinition[] getThresholdDefinitions();
    javax.management.ObjectName[] getObservableObjects();
}
