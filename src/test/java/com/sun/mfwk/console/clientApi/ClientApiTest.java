package com.sun.mfwk.console.clientApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.cmm.cim.CIM_ApplicationSystem;
import com.sun.cmm.cim.CIM_Service;
import com.sun.cmm.relations.CMM_HostedService;
import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.factory.threshold.JmxJVTThresholdMonitorSession;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ClientApi MBean started as the agent starts it (after the OSS sessions),
 * its tree built from relation notifications, and its threshold jobs and
 * alarms on a service whose Load attribute the tests change (granularity
 * period 1 second).
 */
public class ClientApiTest {

    /** The CMM classes of the test application and service, with a Load statistic */
    public interface TestApp extends CIM_ApplicationSystem {
        long getLoad();
    }

    public interface TestService extends CIM_Service {
        long getLoad();
    }

    public interface ElementMBean {
        String getElementName();
        long getLoad();
    }

    public static class Element implements ElementMBean {
        private final String name;
        volatile long load;

        Element(String name) {
            this.name = name;
        }

        public String getElementName() {
            return name;
        }

        public long getLoad() {
            return load;
        }
    }

    private static MBeanServer mbs;
    private static ClientApi api;
    private static Element application = new Element("app");
    private static Element service = new Element("svc");
    private static String appOID;
    private static String serviceOID;
    private static String jobBeforeStart;

    private static Object await(Callable condition) throws Exception {
        for (int i = 0; i < 40; i++) {
            try {
                Object result = condition.call();
                if (result != null && !Boolean.FALSE.equals(result))
                    return result;
            } catch (Exception e) {
                // not yet
            }
            Thread.sleep(100);
        }
        throw new AssertionError("condition not met in 4 seconds");
    }

    @BeforeClass
    public static void startAgent() throws Exception {
        MfSupportedCreationClassName.CMMSupportedCreationClassName.put("TestApp", TestApp.class);
        MfSupportedCreationClassName.CMMSupportedCreationClassName.put("TestService", TestService.class);
        final ObjectName app = new ObjectName("test:type=TestApp,name=app");
        final ObjectName svc = new ObjectName("test:type=TestService,name=svc");
        mbs = MBeanServerFactory.newMBeanServer();
        mbs.registerMBean(application, app);
        mbs.registerMBean(service, svc);
        JmxJVTAlarmMonitorSession alarms = new JmxJVTAlarmMonitorSession();
        mbs.registerMBean(alarms, new ObjectName(JmxJVTAlarmMonitorSession.OBJECT_NAME));
        JmxJVTThresholdMonitorSession thresholds = new JmxJVTThresholdMonitorSession(alarms);
        mbs.registerMBean(thresholds, new ObjectName(JmxJVTThresholdMonitorSession.OBJECT_NAME));

        // a job that exists before the ClientApi starts
        SimpleThresholdMonitorValue job = (SimpleThresholdMonitorValue)
            thresholds.makeThresholdMonitorValue(SimpleThresholdMonitorValue.VALUE_TYPE);
        job.setGranularityPeriod(60);
        job.setObservableObject(svc);
        job.setAlarmConfig(job.makeAlarmConfig());
        ThresholdDefinition definition = job.makeThresholdDefinition();
        definition.setAttributeDescriptor(definition.makePerformanceAttributeDescriptor());
        definition.getAttributeDescriptor().setName("Load");
        definition.setValue(new Long(1000));
        definition.setOffset(new Long(0));
        job.setThresholdDefinition(definition);
        jobBeforeStart = thresholds.createThresholdMonitorByValue(job).getThresholdMonitorPrimaryKey();

        api = ClientApi.getClientApi();
        mbs.registerMBean(api, new ObjectName(ClientApiMBean.OBJECT_NAME));
        RelationServiceImpl.getRelationService().addRelation(new Relation(app.getCanonicalName(),
            svc.getCanonicalName(), true, true, CMM_HostedService.class, null, null));
        appOID = (String) await(new Callable() {
            public Object call() throws Exception {
                return api.getOIDFromON(app.getCanonicalName());
            }
        });
        serviceOID = (String) await(new Callable() {
            public Object call() throws Exception {
                return api.getOIDFromON(svc.getCanonicalName());
            }
        });
    }

    private static String createJob(String oid, long value, int severity) throws Exception {
        final Set before = jobKeys();
        api.createThresholdJob("load", new Integer(1), null, oid, new String[] {"Load"}, new Long(10),
            new Integer(0), new Long(value), new Integer(severity));
        return (String) await(new Callable() {
            public Object call() throws Exception {
                Set keys = jobKeys();
                keys.removeAll(before);
                return keys.isEmpty() ? null : keys.iterator().next();
            }
        });
    }

    private static Set jobKeys() throws Exception {
        Set keys = new HashSet();
        CompositeData[] jobs = api.getThresholdJobs();
        for (int i = 0; i < jobs.length; i++)
            keys.add(jobs[i].get("JobKey"));
        return keys;
    }

    private static CompositeData awaitAlarm(final String jobKey, final int status) throws Exception {
        return (CompositeData) await(new Callable() {
            public Object call() throws Exception {
                CompositeData[] alarms = api.getAlarms();
                for (int i = 0; i < alarms.length; i++) {
                    if (jobKey.equals(alarms[i].get("AlarmAssociatedJob"))
                        && ((Short) alarms[i].get("AlarmStatus")).intValue() == status)
                        return alarms[i];
                }
                return null;
            }
        });
    }

    @Test
    public void treeFromRelationNotifications() throws Exception {
        assertEquals(appOID, api.getParentOID(serviceOID));
        assertNull(api.getParentOID(appOID));
        assertEquals("svc", api.getNodeByOID(serviceOID).get("PrintableName"));
    }

    @Test
    public void jobPresentBeforeStartIsKnownWithItsNode() throws Exception {
        assertEquals(serviceOID, api.getThresholdMonitoredNodeOID(jobBeforeStart));
        assertEquals(jobBeforeStart, api.getThresholdJobsByNode(appOID, Boolean.TRUE)[0].get("JobKey"));
    }

    @Test
    public void alarmIsRaisedAcknowledgedClearedAndCountedOnceWithTheParent() throws Exception {
        service.load = 0;
        String job = createJob(serviceOID, 100, ClientApiMBean.SEVERITY_MAJOR);
        String appJob = createJob(appOID, 100, ClientApiMBean.SEVERITY_MINOR);
        service.load = 150;
        application.load = 150;
        String appAlarm = (String) awaitAlarm(appJob, 1).get("AlarmKey");
        CompositeData alarm = awaitAlarm(job, 1);
        assertEquals(new Integer(ClientApiMBean.SEVERITY_MAJOR), alarm.get("AlarmSeverity"));
        assertEquals(new Long(150), alarm.get("AlarmAttributeValue"));
        assertEquals("Load", alarm.get("MonitoredAttribute"));
        // the parent's list includes its child's alarm, and does not grow when read again
        assertEquals(2, api.getAlarmsByOID(appOID).length);
        assertEquals(2, api.getAlarmsByOID(appOID).length);
        assertEquals(1, api.getAlarmsByOID(serviceOID).length);
        assertNull(api.deleteThresholdJobs(new String[] {appJob}));
        assertNull(api.deleteAlarms(new String[] {appAlarm}));

        String alarmKey = (String) alarm.get("AlarmKey");
        assertNull(api.acknowledgeAlarms(new String[] {alarmKey}));
        assertEquals(new Short((short) 2), api.getAlarm(alarmKey).get("AlarmStatus"));
        service.load = 50;
        // cleared after acknowledgement: no longer kept
        await(new Callable() {
            public Object call() throws Exception {
                return Boolean.valueOf(api.getAlarmsCount().intValue() == 0);
            }
        });
        assertNull(api.deleteThresholdJobs(new String[] {job}));
    }

    @Test
    public void suspendResumeAndDeleteJobs() throws Exception {
        String job = createJob(serviceOID, 100, ClientApiMBean.SEVERITY_MINOR);
        assertNull(api.suspendThresholdJobs(new String[] {job}));
        assertEquals(new Integer(3), api.getThresholdJob(job).get("Status"));
        assertNull(api.resumeThresholdJobs(new String[] {job}));
        assertEquals(new Integer(1), api.getThresholdJob(job).get("Status"));
        CompositeData errors = api.deleteThresholdJobs(new String[] {job, "no such job"});
        assertNotNull(errors);
        assertTrue(errors.containsKey("no such job"));
        await(new Callable() {
            public Object call() throws Exception {
                return Boolean.valueOf(api.getThresholdJobs().length == 1);
            }
        });
    }

    @Test
    public void downIsTheHighestSeverityAndDeletedAlarmsAreGone() throws Exception {
        service.load = 0;
        String critical = createJob(serviceOID, 100, ClientApiMBean.SEVERITY_CRITICAL);
        String down = createJob(serviceOID, 200, ClientApiMBean.SEVERITY_DOWN);
        service.load = 150;
        String criticalAlarm = (String) awaitAlarm(critical, 1).get("AlarmKey");
        service.load = 250;
        String downAlarm = (String) awaitAlarm(down, 1).get("AlarmKey");
        assertEquals(new Integer(ClientApiMBean.SEVERITY_DOWN),
            api.getHighestSeverityByOID(appOID, null, null, Boolean.TRUE));
        assertEquals(new Integer(1), api.getAlarmsCount(new Integer(ClientApiMBean.SEVERITY_DOWN)));

        assertNull(api.deleteThresholdJobs(new String[] {critical, down}));
        assertNull(api.deleteAlarms(new String[] {criticalAlarm, downAlarm}));
        assertEquals(new Integer(0), api.getAlarmsCount());
        assertTrue(api.deleteAlarms(new String[] {downAlarm}).containsKey(downAlarm));
    }
}
