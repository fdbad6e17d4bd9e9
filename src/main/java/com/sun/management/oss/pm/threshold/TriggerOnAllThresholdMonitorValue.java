package com.sun.management.oss.pm.threshold;

/**
 * A threshold monitor that triggers when all its definitions are crossed.
 */
public interface TriggerOnAllThresholdMonitorValue extends ThresholdMonitorValue {
    ThresholdDefinition[] getThresholdDefinitions();
    javax.management.ObjectName[] getObservableObjects();
}
