/*
 * Exposes the operational status monitor operations by delegating each one to the shared monitor
 * session methods. Reports go out as notifications of type "ossj.opstatus.job.report" and as files
 * under the Cms operational status data path from MfConfig. Its isObservable override narrows the
 * attributes read when a monitor lists no measurement attributes. In that case the inherited
 * record keeps only a readable attribute named OperationalStatus, whatever its type. Monitor
 * values may name objects or object classes.
 */
package com.sun.management.oss.impl.factory.opstatus;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.impl.factory.JmxJVTReportSession;
import com.sun.management.oss.impl.pm.opstatus.OperationalStatusMonitorByClassesValueImpl;
import com.sun.management.oss.impl.pm.opstatus.OperationalStatusMonitorByObjectsValueImpl;
import com.sun.management.oss.impl.pm.opstatus.OperationalStatusMonitorValueImpl;
import com.sun.management.oss.impl.pm.util.ReportFormatImpl;
import com.sun.management.oss.pm.opstatus.JVTOperationalStatusMonitorSession;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorKey;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValueIterator;
import com.sun.management.oss.pm.opstatus.QueryByDNValue;
import com.sun.management.oss.pm.opstatus.QueryOperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.ReportFormat;
import com.sun.mfwk.config.MfConfig;

/**
 * The operational status monitor session: its monitors collect the
 * OperationalStatus of their objects each granularity period, and report it
 * under the Cms operational status data path.
 */
public class JmxJVTOperationalStatusMonitorSession extends JmxJVTReportSession
    implements JVTOperationalStatusMonitorSession {

    /** The ObjectName under which the agent registers the session */
    public static final String OBJECT_NAME = "com.sun.management.oss:type=JmxJVTOperationalStatusMonitorSession";

    public JmxJVTOperationalStatusMonitorSession() {
        // The prefix also forms the start of the report notification type.
        super(JVTOperationalStatusMonitorSession.class, "ossj.opstatus.job", OperationalStatusMonitorValueImpl.class);
    }

    protected String getReportDirectory() {
        // Called for every report file written; the session keeps no copy of the path.
        return MfConfig.getConfig().getCmsOpStatusDataPath();
    }

    /**
     * Exact, case-sensitive match that ignores the type code, so an object without such an
     * attribute yields a record with no attribute elements.
     */
    protected boolean isObservable(String name, int type) {
        return name.equals("OperationalStatus");
    }

    public OperationalStatusMonitorValue makeOperationalStatusMonitorValue(String valueType) {
        // Same by-objects or by-classes choice as in the performance session, using the
        // operational status value classes.
        return (OperationalStatusMonitorValue) makeValue(valueType, new Class[] {
            OperationalStatusMonitorByObjectsValueImpl.class, OperationalStatusMonitorByClassesValueImpl.class});
    }

    public OperationalStatusMonitorKey createOperationalStatusMonitorByValue(OperationalStatusMonitorValue value) {
        return createMonitor(value);
    }

    public void removeOperationalStatusMonitorByKey(OperationalStatusMonitorKey key) {
        removeMonitor(key);
    }

    public void suspendOperationalStatusMonitorByKey(OperationalStatusMonitorKey key) {
        suspendMonitor(key);
    }

    public void resumeOperationalStatusMonitorByKey(OperationalStatusMonitorKey key) {
        resumeMonitor(key);
    }

    public QueryValue makeQueryValue(String queryType) {
        // Accepts the operational status query-by-DN and query-by-monitor-value types.
        return makeQuery(queryType, new String[] {QueryByDNValue.QUERY_TYPE, QueryOperationalStatusMonitorValue.QUERY_TYPE});
    }

    public OperationalStatusMonitorValueIterator queryOperationalStatusMonitors(QueryValue query, String[] attributeNames) {
        // attributeNames is not passed on; queryMonitors receives only the query.
        return queryMonitors(query);
    }

    public ReportFormat[] getReportFormats() {
        // The same single report format as the performance session is advertised.
        return new ReportFormat[] {new ReportFormatImpl("JMX_OSSJ", 0)};
    }
}
