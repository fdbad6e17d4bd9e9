/*
 * Declares the operations a client uses to manage performance monitors. The client makes a value
 * of a named type, creates a monitor from it to get a key, then suspends, resumes or removes the
 * monitor by that key. Query and discovery calls for report formats, classes, objects and
 * attributes return iterators or arrays.
 */
package com.sun.management.oss.pm.measurement;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.pm.util.ObservableObjectClassIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;

/**
 * Management interface of the performance monitor session.
 */
public interface JVTPerformanceMonitorSession {
    /**
     * The value type is the short interface name that getValueType returns, such as
     * PerformanceMonitorByObjectsValue.
     */
    PerformanceMonitorValue makePerformanceMonitorValue(String valueType);
    PerformanceMonitorKey createPerformanceMonitorByValue(PerformanceMonitorValue value);
    void removePerformanceMonitorByKey(PerformanceMonitorKey key);
    void suspendPerformanceMonitorByKey(PerformanceMonitorKey key);
    void resumePerformanceMonitorByKey(PerformanceMonitorKey key);
    QueryValue makeQueryValue(String queryType);
    PerformanceMonitorValueIterator queryPerformanceMonitors(QueryValue query, String[] attributeNames);
    ReportFormat[] getReportFormats();
    ObservableObjectClassIterator getObservableObjectClasses();
    /**
     * Lists instances of the named class within the given scope, paged through an iterator.
     */
    ObservableObjectIterator getObservableObjects(String className, javax.management.ObjectName scope);
    PerformanceAttributeDescriptor[] getObservableAttributes(String className);
}
