package com.sun.management.oss.pm.measurement;

/**
 * A performance monitor of the objects of some classes within a scope.
 */
public interface PerformanceMonitorByClassesValue extends PerformanceMonitorValue {
    javax.management.ObjectName getScope();
    void setScope(javax.management.ObjectName scope);
    String[] getObservedObjectClasses();
    void setObservedObjectClasses(String[] classNames);
}
