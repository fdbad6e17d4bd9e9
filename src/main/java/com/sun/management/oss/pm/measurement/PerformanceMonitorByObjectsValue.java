package com.sun.management.oss.pm.measurement;

/**
 * A performance monitor of a list of objects.
 */
public interface PerformanceMonitorByObjectsValue extends PerformanceMonitorValue {
    javax.management.ObjectName[] getObservedObjects();
    void setObservedObjects(javax.management.ObjectName[] names);
}
