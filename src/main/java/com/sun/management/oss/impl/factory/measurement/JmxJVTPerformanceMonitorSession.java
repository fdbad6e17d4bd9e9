/*
 * Exposes the performance monitor operations by delegating each one to the shared monitor session
 * methods. Reports come from the inherited collection, as notifications of type
 * "ossj.measurement.job.report" and as files under the Cms measurement data path from MfConfig.
 * Monitor values may name objects or object classes. When a monitor lists no measurement
 * attributes, the inherited isObservable decides which attributes are read.
 */
package com.sun.management.oss.impl.factory.measurement;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.impl.factory.JmxJVTReportSession;
import com.sun.management.oss.impl.pm.measurement.PerformanceMonitorByClassesValueImpl;
import com.sun.management.oss.impl.pm.measurement.PerformanceMonitorByObjectsValueImpl;
import com.sun.management.oss.impl.pm.measurement.PerformanceMonitorValueImpl;
import com.sun.management.oss.impl.pm.util.ReportFormatImpl;
import com.sun.management.oss.pm.measurement.JVTPerformanceMonitorSession;
import com.sun.management.oss.pm.measurement.PerformanceMonitorKey;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValueIterator;
import com.sun.management.oss.pm.measurement.QueryByDNValue;
import com.sun.management.oss.pm.measurement.QueryPerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.ReportFormat;
import com.sun.mfwk.config.MfConfig;

/**
 * The performance monitor session: its monitors collect the measurement
 * attributes (all numeric attributes if none are given) of their objects each
 * granularity period, and report them under the Cms measurement data path.
 */
public class JmxJVTPerformanceMonitorSession extends JmxJVTReportSession implements JVTPerformanceMonitorSession {

    /** The ObjectName under which the agent registers the session */
    public static final String OBJECT_NAME = "com.sun.management.oss:type=JmxJVTPerformanceMonitorSession";

    public JmxJVTPerformanceMonitorSession() {
        // The prefix also forms the start of the report notification type.
        super(JVTPerformanceMonitorSession.class, "ossj.measurement.job", PerformanceMonitorValueImpl.class);
    }

    protected String getReportDirectory() {
        // Called for every report file written; the session keeps no copy of the path.
        return MfConfig.getConfig().getCmsMeasurementDataPath();
    }

    /**
     * Only the by-objects and by-classes value classes are offered to makeValue for the requested
     * type.
     */
    public PerformanceMonitorValue makePerformanceMonitorValue(String valueType) {
        return (PerformanceMonitorValue) makeValue(valueType, new Class[] {
            PerformanceMonitorByObjectsValueImpl.class, PerformanceMonitorByClassesValueImpl.class});
    }

    public PerformanceMonitorKey createPerformanceMonitorByValue(PerformanceMonitorValue value) {
        return createMonitor(value);
    }

    public void removePerformanceMonitorByKey(PerformanceMonitorKey key) {
        removeMonitor(key);
    }

    public void suspendPerformanceMonitorByKey(PerformanceMonitorKey key) {
        suspendMonitor(key);
    }

    public void resumePerformanceMonitorByKey(PerformanceMonitorKey key) {
        resumeMonitor(key);
    }

    public QueryValue makeQueryValue(String queryType) {
        // Two query types are accepted: by DN and by performance monitor value.
        return makeQuery(queryType, new String[] {QueryByDNValue.QUERY_TYPE, QueryPerformanceMonitorValue.QUERY_TYPE});
    }

    /**
     * attributeNames is not passed on; queryMonitors receives only the query.
     */
    public PerformanceMonitorValueIterator queryPerformanceMonitors(QueryValue query, String[] attributeNames) {
        return queryMonitors(query);
    }

    public ReportFormat[] getReportFormats() {
        // A single report format is advertised.
        return new ReportFormat[] {new ReportFormatImpl("JMX_OSSJ", 0)};
    }
}
