/*
 * Declares what a client calls to manage operational status monitors: a value factory, creation,
 * removal, suspension and resumption by key, query paging, and discovery of report formats,
 * observable classes, objects and attributes. makeOperationalStatusMonitorValue returns the value
 * type that createOperationalStatusMonitorByValue takes, whose returned key the removal,
 * suspension and resumption calls accept.
 */
package com.sun.management.oss.pm.opstatus;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.util.ObservableObjectClassIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;

/**
 * Management interface of the operational status monitor session.
 */
public interface JVTOperationalStatusMonitorSession {
    OperationalStatusMonitorValue makeOperationalStatusMonitorValue(String valueType);
    OperationalStatusMonitorKey createOperationalStatusMonitorByValue(OperationalStatusMonitorValue value);
    void removeOperationalStatusMonitorByKey(OperationalStatusMonitorKey key);
    void suspendOperationalStatusMonitorByKey(OperationalStatusMonitorKey key);
    void resumeOperationalStatusMonitorByKey(OperationalStatusMonitorKey key);
    QueryValue makeQueryValue(String queryType);
    /**
     * Matches come back through an iterator paged by getNextOperationalStatusMonitors.
     */
    OperationalStatusMonitorValueIterator queryOperationalStatusMonitors(QueryValue query, String[] attributeNames);
    /**
     * ReportFormat resolves to this package's own ReportFormat, since only
     * PerformanceAttributeDescriptor is imported from the measurement package.
     */
    ReportFormat[] getReportFormats();
    ObservableObjectClassIterator getObservableObjectClasses();
    ObservableObjectIterator getObservableObjects(String className, javax.management.ObjectName scope);
    PerformanceAttributeDescriptor[] getObservableAttributes(String className);
}
