package com.sun.management.oss.pm.threshold;

/**
 * A threshold monitor of one attribute of one object.
 */
public interface SimpleThresholdMonitorValue extends ThresholdMonitorValue {
    String VALUE_TYPE = "SimpleThresholdMonitorValue";
    void setObservableObject(javax.management.ObjectName name);
    javax.management.ObjectName getObservableObject();
    void setThresholdDefinition(ThresholdDefinition definition);
    ThresholdDefinition getThresholdDefinition();
}
