/*
 * Narrows the shared report monitor state to the operational status types. The report format is
 * stored in the untyped reportFormat field and cast back to the opstatus ReportFormat on read. The
 * inherited KeyImpl is returned as an OperationalStatusMonitorKey.
 */
package com.sun.management.oss.impl.pm.opstatus;

import com.sun.management.oss.impl.pm.util.ReportMonitorValueImpl;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorKey;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.ReportFormat;

/**
 * What the operational status monitors of both kinds hold, with their typed key and report format.
 */
public abstract class OperationalStatusMonitorValueImpl extends ReportMonitorValueImpl implements OperationalStatusMonitorValue {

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

    public OperationalStatusMonitorKey getOperationalStatusMonitorKey() {
        return key;
    }

    /**
     * Same object as getOperationalStatusMonitorKey; null until setKey.
     */
    public OperationalStatusMonitorKey getManagedEntityKey() {
        return key;
    }
}
