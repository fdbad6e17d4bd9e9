/*
 * Narrows the shared report monitor state to the performance measurement types. The report format
 * is stored in ReportMonitorValueImpl's untyped reportFormat field and cast back on read. The
 * inherited KeyImpl is returned as a PerformanceMonitorKey.
 */
package com.sun.management.oss.impl.pm.measurement;

import com.sun.management.oss.impl.pm.util.ReportMonitorValueImpl;
import com.sun.management.oss.pm.measurement.PerformanceMonitorKey;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.ReportFormat;

/**
 * What the performance monitors of both kinds hold, with their typed key and report format.
 */
public abstract class PerformanceMonitorValueImpl extends ReportMonitorValueImpl implements PerformanceMonitorValue {

    /**
     * The cast holds as long as only setReportFormat writes the field; it returns null before any
     * set.
     */
    public ReportFormat getReportFormat() {
        return (ReportFormat) reportFormat;
    }

    public void setReportFormat(ReportFormat format) {
        reportFormat = format;
    }

    public PerformanceMonitorKey getPerformanceMonitorKey() {
        return key;
    }

    /**
     * Same object as getPerformanceMonitorKey; both return the inherited key, null until setKey.
     */
    public PerformanceMonitorKey getManagedEntityKey() {
        return key;
    }
}
