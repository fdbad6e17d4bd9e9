/*
 * Adds reporting and observation state to AbstractMonitorValueImpl for the performance and
 * operational status monitors. reportFormat is an untyped protected field so each subclass can
 * store its own package's ReportFormat and cast it back. Observed objects fit by-objects monitors,
 * and scope plus class names fit by-classes monitors. Both sets of fields exist on every instance,
 * and nothing here enforces which is used.
 */
package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;

import javax.management.ObjectName;

/**
 * What performance and operational status monitors hold: report modes (by event:
 * 0 none, 1 EVENT_SINGLE, 2 EVENT_MULTIPLE; by file: 3 FILE_SINGLE, 4 FILE_MULTIPLE),
 * report period in granularity periods, report format, and the observed objects,
 * or the observed classes within a scope.
 */
public abstract class ReportMonitorValueImpl extends AbstractMonitorValueImpl {

    /**
     * Counted in granularity periods: with a 900-second granularity period, the default 1 means a
     * report every 900 seconds, and 4 every 3600.
     */
    private int reportPeriod = 1;
    /**
     * 0, no event reporting, until set.
     */
    private int reportByEvent;
    /**
     * 0, no file reporting, until set.
     */
    private int reportByFile;
    /**
     * Typed Object because the measurement and opstatus packages each declare their own
     * ReportFormat; subclasses cast it on read.
     */
    protected Object reportFormat;
    private ObjectName[] observedObjects;
    private ObjectName scope;
    private String[] observedObjectClasses;
    /**
     * Starts as an empty array rather than null, so its length can be read before any set; the
     * setter can still store null.
     */
    private PerformanceAttributeDescriptor[] measurementAttributes = new PerformanceAttributeDescriptor[0];

    public int getReportPeriod() {
        return reportPeriod;
    }

    public void setReportPeriod(int periods) {
        reportPeriod = periods;
    }

    public int getReportByEvent() {
        return reportByEvent;
    }

    public void setReportByEvent(int mode) {
        reportByEvent = mode;
    }

    public int getReportByFile() {
        return reportByFile;
    }

    public void setReportByFile(int mode) {
        reportByFile = mode;
    }

    public ObjectName[] getObservedObjects() {
        return observedObjects;
    }

    public void setObservedObjects(ObjectName[] names) {
        // Keeps the caller's array itself, so later changes to that array show here.
        observedObjects = names;
    }

    public ObjectName getScope() {
        return scope;
    }

    public void setScope(ObjectName scope) {
        this.scope = scope;
    }

    public String[] getObservedObjectClasses() {
        return observedObjectClasses;
    }

    public void setObservedObjectClasses(String[] classNames) {
        observedObjectClasses = classNames;
    }

    public PerformanceAttributeDescriptor[] getMeasurementAttributes() {
        return measurementAttributes;
    }

    public void setMeasurementAttributes(PerformanceAttributeDescriptor[] attributes) {
        measurementAttributes = attributes;
    }
}
