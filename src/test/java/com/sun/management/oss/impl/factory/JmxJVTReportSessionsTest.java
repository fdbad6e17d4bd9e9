/*
 * Drives the performance and operational status monitor sessions through a per-test MBeanServer.
 * register installs a session and two TestElement MBeans, and it queues the user data of every
 * session notification whose type ends in ".report"; nextReport takes reports off that queue. Each
 * test gets a job value from the session's make operation, fills it in, and passes it to the
 * session's create operation. The tests then check numeric-only reporting, the file copy of a
 * report, the refusal of bad observed objects, and one report per object of an observed class.
 */
package com.sun.management.oss.impl.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.management.oss.impl.factory.measurement.JmxJVTPerformanceMonitorSession;
import com.sun.management.oss.impl.factory.opstatus.JmxJVTOperationalStatusMonitorSession;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.measurement.PerformanceMonitorByObjectsValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorKey;
import com.sun.management.oss.pm.measurement.ReportFormat;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorByClassesValue;
import com.sun.management.oss.pm.util.ObservableObjectIterator;
import com.sun.mfwk.MfSupportedCreationClassName;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Test;

/**
 * The performance and operational status sessions collecting the attributes
 * of test MBeans each second and reporting them by event and by file.
 */
public class JmxJVTReportSessionsTest {

    /**
     * Standard MBean interface for the observed elements: Requests is numeric, Version is a string
     * and OperationalStatus is a set.
     */
    public interface TestElementMBean {
        long getRequests();
        String getVersion();
        Set getOperationalStatus();
    }

    /**
     * Only the status differs between instances, so the operational status test can tell the two
     * reports apart: element a reports OK and element b reports DEGRADED.
     */
    public static class TestElement implements TestElementMBean {
        private final String status;

        TestElement(String status) {
            this.status = status;
        }

        public long getRequests() {
            return 42;
        }

        public String getVersion() {
            return "1.0";
        }

        /**
         * A one-element set, whose string form "[OK]" or "[DEGRADED]" is the text the operational
         * status test looks for in reports.
         */
        public Set getOperationalStatus() {
            return Collections.singleton(status);
        }
    }

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own MBeanServer
     * and report queue, and the two elements can be registered again without name clashes.
     */
    private MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    private BlockingQueue reports = new LinkedBlockingQueue();
    private ObjectName session;

    /**
     * Keeps the session's name in the field so tearDown can unregister it; the listener is added
     * only after both elements exist.
     */
    private void register(Object sessionMBean, String name) throws Exception {
        session = new ObjectName(name);
        mbs.registerMBean(sessionMBean, session);
        mbs.registerMBean(new TestElement("OK"), new ObjectName("test:type=TestElementMBean,name=a"));
        mbs.registerMBean(new TestElement("DEGRADED"), new ObjectName("test:type=TestElementMBean,name=b"));
        mbs.addNotificationListener(session, new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                if (n.getType().endsWith(".report"))
                    reports.add(n.getUserData());
            }
        }, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // The creation class registry is static and shared by all tests, so the mapping is removed
        // after each one; only the operational status test adds it.
        MfSupportedCreationClassName.CMMSupportedCreationClassName.remove("TestElementMBean");
        mbs.unregisterMBean(session);
    }

    /**
     * Waits up to three seconds, which is three granularity periods of one second, so a missing
     * report fails the test instead of hanging it.
     */
    private String nextReport() throws Exception {
        String report = (String) reports.poll(3, TimeUnit.SECONDS);
        assertNotNull("no report", report);
        return report;
    }

    @Test
    public void performanceJobReportsNumericAttributesByEventAndFile() throws Exception {
        // The data path property is set before the session is registered, so the report files go
        // to this empty temporary directory, which the listing below then reads.
        File dir = Files.createTempDirectory("measurement").toFile();
        System.setProperty("mfwk.cms.measurement.datapath", dir.getPath());
        register(new JmxJVTPerformanceMonitorSession(), JmxJVTPerformanceMonitorSession.OBJECT_NAME);
        PerformanceMonitorByObjectsValue job = (PerformanceMonitorByObjectsValue) mbs.invoke(session,
            "makePerformanceMonitorValue", new Object[] {"PerformanceMonitorByObjectsValue"}, new String[] {"java.lang.String"});
        job.setGranularityPeriod(1);
        job.setReportByEvent(1);
        job.setReportByFile(3);
        // Uses the first report format the session advertises, whatever it is.
        job.setReportFormat(((ReportFormat[]) mbs.getAttribute(session, "ReportFormats"))[0]);
        // Only element a is observed, so each report holds the values of that one object.
        job.setObservedObjects(new ObjectName[] {new ObjectName("test:type=TestElementMBean,name=a")});
        PerformanceMonitorKey key = (PerformanceMonitorKey) mbs.invoke(session, "createPerformanceMonitorByValue",
            new Object[] {job}, new String[] {"PerformanceMonitorValue"});

        // The report must carry Requests with TestElement's value 42, and must not mention the
        // string attribute Version.
        String report = nextReport();
        assertTrue(report, report.contains("<attribute name=\"Requests\">42</attribute>"));
        assertTrue(report, !report.contains("Version"));
        // At least one file must exist once the first event report has arrived; its name starts
        // with the job's primary key, and its UTF-8 content equals the event report.
        String[] files = dir.list();
        assertTrue(files.length >= 1 && files[0].startsWith(key.getPerformanceMonitorPrimaryKey()));
        assertEquals(report, new String(Files.readAllBytes(new File(dir, files[0]).toPath()), "UTF-8"));
    }

    @Test
    public void performanceJobRefusesAMissingOrUnknownObject() throws Exception {
        register(new JmxJVTPerformanceMonitorSession(), JmxJVTPerformanceMonitorSession.OBJECT_NAME);
        // Two bad observed-object arrays: one holding a null entry and one naming an MBean that is
        // not registered; each is tried with a fresh job.
        ObjectName[][] wrong = {{null}, {new ObjectName("test:type=TestElementMBean,name=notanobject")}};
        for (int i = 0; i < wrong.length; i++) {
            PerformanceMonitorByObjectsValue job = (PerformanceMonitorByObjectsValue) mbs.invoke(session,
                "makePerformanceMonitorValue", new Object[] {"PerformanceMonitorByObjectsValue"}, new String[] {"java.lang.String"});
            job.setGranularityPeriod(1);
            job.setObservedObjects(wrong[i]);
            try {
                mbs.invoke(session, "createPerformanceMonitorByValue", new Object[] {job}, new String[] {"PerformanceMonitorValue"});
                fail("job created on " + wrong[i][0]);
            } catch (MBeanException e) {
                assertTrue(e.getCause() instanceof IllegalArgumentException);
            }
        }
    }

    @Test
    public void opStatusJobByClassReportsEachObjectByEvent() throws Exception {
        // Registers the interface under its simple name in the shared creation class registry
        // before the session is registered; tearDown removes the entry.
        MfSupportedCreationClassName.CMMSupportedCreationClassName.put("TestElementMBean", TestElementMBean.class);
        register(new JmxJVTOperationalStatusMonitorSession(), JmxJVTOperationalStatusMonitorSession.OBJECT_NAME);
        String className = TestElementMBean.class.getName();
        PerformanceAttributeDescriptor[] attributes = (PerformanceAttributeDescriptor[]) mbs.invoke(session,
            "getObservableAttributes", new Object[] {className}, new String[] {"java.lang.String"});
        // Of TestElementMBean's three attributes, only OperationalStatus is offered by this
        // session.
        assertEquals(1, attributes.length);
        assertEquals("OperationalStatus", attributes[0].getName());
        ObservableObjectIterator objects = (ObservableObjectIterator) mbs.invoke(session, "getObservableObjects",
            new Object[] {className, new ObjectName("test:*")}, new String[] {"java.lang.String", "javax.management.ObjectName"});
        // Both elements lie in the test domain, so asking for up to ten objects returns exactly
        // two.
        assertEquals(2, objects.getNext(10).length);

        OperationalStatusMonitorByClassesValue job = (OperationalStatusMonitorByClassesValue) mbs.invoke(session,
            "makeOperationalStatusMonitorValue", new Object[] {"OperationalStatusMonitorByClassesValue"}, new String[] {"java.lang.String"});
        job.setGranularityPeriod(1);
        // With two objects in scope, the loop below expects two reports, each naming a single
        // object.
        job.setReportByEvent(2);
        job.setScope(new ObjectName("test:*"));
        job.setObservedObjectClasses(new String[] {className});
        mbs.invoke(session, "createOperationalStatusMonitorByValue", new Object[] {job}, new String[] {"OperationalStatusMonitorValue"});

        Set statuses = new HashSet();
        for (int i = 0; i < 2; i++) {
            String report = nextReport();
            // Splitting on the "<object " marker and subtracting one counts how many times it
            // occurs.
            assertEquals(report, 1, report.split("<object ").length - 1);
            // The status text starts right after the 20-character marker "OperationalStatus"> (17
            // letters, two quotes and the bracket) and runs to the first closing attribute tag,
            // giving for example "[OK]".
            statuses.add(report.substring(report.indexOf("\"OperationalStatus\">") + 20, report.indexOf("</attribute>")));
        }
        // A set is compared, so the test accepts the two objects reported in either order.
        assertEquals(new HashSet(Arrays.asList(new String[] {"[OK]", "[DEGRADED]"})), statuses);
    }
}
