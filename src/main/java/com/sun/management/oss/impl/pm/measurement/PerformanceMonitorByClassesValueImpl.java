package com.sun.management.oss.impl.pm.measurement;

import com.sun.management.oss.pm.measurement.PerformanceMonitorByClassesValue;

/**
 * A performance monitor of the objects of some classes within a scope.
 */
public class PerformanceMonitorByClassesValueImpl extends PerformanceMonitorValueImpl implements PerformanceMonitorByClassesValue {

    public String getValueType() {
        return "PerformanceMonitorByClassesValue";
    }
}
