/*
 * Declares what a client calls to manage threshold monitors: a value factory, creation, lookup,
 * removal, suspension and resumption by key, with batch forms, plus query paging and discovery of
 * observable classes, objects and attributes. makeThresholdMonitorValue returns the value type
 * that createThresholdMonitorByValue takes, and the returned key feeds the by-key calls.
 */
package com.sun.management.oss.pm.threshold;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.util.ObservableObjectClassIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;

/**
 * Management interface of the threshold monitor session.
 */
public interface JVTThresholdMonitorSession {
    ThresholdMonitorValue makeThresholdMonitorValue(String valueType);
    ThresholdMonitorKey createThresholdMonitorByValue(ThresholdMonitorValue value);
    ThresholdMonitorValue getThresholdMonitorByKey(ThresholdMonitorKey key, String[] attributeNames);
    void removeThresholdMonitorByKey(ThresholdMonitorKey key);
    void suspendThresholdMonitorByKey(ThresholdMonitorKey key);
    void resumeThresholdMonitorByKey(ThresholdMonitorKey key);
    /**
     * Unlike the void single-key calls, each batch call returns one ThresholdMonitorKeyResult per
     * key, carrying a success flag, the key and any exception.
     */
    ThresholdMonitorKeyResult[] tryRemoveThresholdMonitorsByKeys(ThresholdMonitorKey[] keys);
    ThresholdMonitorKeyResult[] trySuspendThresholdMonitorsByKeys(ThresholdMonitorKey[] keys);
    ThresholdMonitorKeyResult[] tryResumeThresholdMonitorsByKeys(ThresholdMonitorKey[] keys);
    QueryValue makeQueryValue(String queryType);
    ThresholdMonitorValueIterator queryThresholdMonitors(QueryValue query, String[] attributeNames);
    ObservableObjectClassIterator getObservableObjectClasses();
    ObservableObjectIterator getObservableObjects(String className, javax.management.ObjectName scope);
    PerformanceAttributeDescriptor[] getObservableAttributes(String className);
}
