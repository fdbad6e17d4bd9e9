package com.sun.management.oss.impl.pm.measurement;

import com.sun.management.oss.pm.measurement.PerformanceMonitorByObjectsValue;

/**
 * A performance monitor of a list of objects.
 */
public class PerformanceMonitorByObjectsValueImpl extends PerformanceMonitorValueImpl implements PerformanceMonitorByObjectsValue {

    public String getValueType() {
        return "PerformanceMonitorByObjectsValue";
    }
}
