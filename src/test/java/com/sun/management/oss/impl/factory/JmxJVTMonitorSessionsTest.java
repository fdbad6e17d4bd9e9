/*
 * Exercises the threshold and alarm monitor sessions end to end in a fresh MBeanServer. A job
 * watches the Level attribute of a test gauge while the test changes the level, and notifications
 * from both sessions are checked in arrival order from one queue. setUp wires the sessions and the
 * listener, and makeJob and create build and submit a job through invoke. next and
 * assertNothingFor consume or wait for notifications, with timeouts sized against the one-second
 * granularity. The tests cover rising and falling crossings with hysteresis, suspension, refusal
 * of bad input and alarm acknowledgement.
 */
package com.sun.management.oss.impl.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmKeyResult;
import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.NotifyAckStateChangedEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyChangedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyClearedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.QueryByFilterableAttributesValue;
import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.factory.threshold.JmxJVTThresholdMonitorSession;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKeyResult;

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
import org.junit.Before;
import org.junit.Test;

/**
 * The threshold and alarm sessions in an MBeanServer, driven as the CLI
 * drives them (invoke with simple signature names), watching a gauge MBean
 * whose attribute the tests change. Granularity period: 1 second.
 */
public class JmxJVTMonitorSessionsTest {

    /**
     * By the JMX standard MBean naming rule, this interface makes Gauge expose the read-only
     * attribute Level that the jobs observe.
     */
    public interface GaugeMBean {
        long getLevel();
    }

    public static class Gauge implements GaugeMBean {
        /**
         * volatile, so a write from the test thread is seen by whichever thread calls getLevel.
         */
        volatile long level;

        public long getLevel() {
            return level;
        }
    }

    private MBeanServer mbs;
    private ObjectName alarms;
    private ObjectName thresholds;
    private ObjectName gaugeName;
    private Gauge gauge = new Gauge();
    private BlockingQueue received = new LinkedBlockingQueue();

    @Before
    public void setUp() throws Exception {
        mbs = MBeanServerFactory.newMBeanServer();
        alarms = new ObjectName(JmxJVTAlarmMonitorSession.OBJECT_NAME);
        thresholds = new ObjectName(JmxJVTThresholdMonitorSession.OBJECT_NAME);
        gaugeName = new ObjectName("test:type=Gauge");
        // The alarm session is registered first and handed to the threshold session; the tests see
        // threshold crossings arrive as its alarm events.
        JmxJVTAlarmMonitorSession alarmSession = new JmxJVTAlarmMonitorSession();
        mbs.registerMBean(alarmSession, alarms);
        mbs.registerMBean(new JmxJVTThresholdMonitorSession(alarmSession), thresholds);
        mbs.registerMBean(gauge, gaugeName);
        NotificationListener listener = new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                received.add(n);
            }
        };
        // The same listener on both sessions merges job and alarm notifications into one queue, so
        // each test must expect them in the order they were emitted.
        mbs.addNotificationListener(alarms, listener, null, null);
        mbs.addNotificationListener(thresholds, listener, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Only the threshold session is unregistered; the next setUp replaces the whole server.
        mbs.unregisterMBean(thresholds);
    }

    /**
     * Builds a job on the gauge's Level attribute with severity 3 alarms, but does not submit it.
     * The rising test passes direction 0 and the falling test passes 1; value is the threshold and
     * offset sets how far back the level must go to clear.
     */
    private SimpleThresholdMonitorValue makeJob(int granularity, int direction, long value, long offset) throws Exception {
        SimpleThresholdMonitorValue job = (SimpleThresholdMonitorValue) mbs.invoke(thresholds, "makeThresholdMonitorValue",
            new Object[] {SimpleThresholdMonitorValue.VALUE_TYPE}, new String[] {"java.lang.String"});
        job.setGranularityPeriod(granularity);
        job.setObservableObject(gaugeName);
        job.setSchedule(job.makeSchedule());
        job.setAlarmConfig(job.makeAlarmConfig());
        job.getAlarmConfig().setPerceivedSeverity((short) 3);
        ThresholdDefinition definition = job.makeThresholdDefinition();
        definition.setAttributeDescriptor(definition.makePerformanceAttributeDescriptor());
        definition.getAttributeDescriptor().setName("Level");
        definition.setDirection(direction);
        definition.setValue(new Long(value));
        definition.setOffset(new Long(offset));
        job.setThresholdDefinition(definition);
        return job;
    }

    private ThresholdMonitorKey create(SimpleThresholdMonitorValue job) throws Exception {
        // Submits the job; the session answers with the new job's key and emits a job created
        // notification.
        return (ThresholdMonitorKey) mbs.invoke(thresholds, "createThresholdMonitorByValue",
            new Object[] {job}, new String[] {"ThresholdMonitorValue"});
    }

    private Notification next(String type) throws Exception {
        // Waits up to three seconds, three granularity periods, for the next notification, and
        // fails on a timeout or a different type.
        Notification n = (Notification) received.poll(3, TimeUnit.SECONDS);
        assertNotNull("no notification, expected " + type, n);
        assertEquals(type, n.getType());
        return n;
    }

    private void assertNothingFor(long millis) throws Exception {
        // With the 1300 ms the tests pass, at least one full one-second check falls inside the
        // wait, so an unexpected notification would be caught.
        assertNull(received.poll(millis, TimeUnit.MILLISECONDS));
    }

    @Test
    public void risingJobRaisesClearsWithHysteresisAndRaisesAgain() throws Exception {
        gauge.level = 50;
        // Level 50 is below the rising threshold of 100, so only the created notification arrives,
        // carrying the job's primary key.
        ThresholdMonitorKey key = create(makeJob(1, 0, 100, 20));
        assertEquals(key.getThresholdMonitorPrimaryKey(), next("ossj.threshold.job.created").getUserData());
        assertNothingFor(1300);

        gauge.level = 120;
        // 120 reaches 100, so a new alarm is raised with the configured severity 3, the observed
        // value and object, and an alarm key that getSource maps back to the job.
        NotifyNewAlarmEvent raised = (NotifyNewAlarmEvent) next(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE).getUserData();
        assertEquals(3, raised.getPerceivedSeverity());
        assertEquals(new Long(120), raised.getThresholdInfo().getObservedValue());
        assertEquals(gaugeName, raised.getThresholdInfo().getObservedObject());
        assertEquals(key, JmxJVTAlarmMonitorSession.getSource(raised.getAlarmKey().getAlarmPrimaryKey()));

        // 90 is below 100 but above 100 - 20 = 80, so the alarm stays; at 80 it clears with the
        // same alarm key.
        gauge.level = 90;
        assertNothingFor(1300);
        gauge.level = 80;
        assertEquals(raised.getAlarmKey(), ((com.sun.management.oss.fm.monitor.NotifyClearedAlarmEvent)
            next(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE).getUserData()).getAlarmKey());

        // Rising to 100 again re-raises the same alarm, reported as a changed alarm rather than a
        // new one.
        gauge.level = 100;
        Notification again = next(NotifyChangedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE);
        assertEquals(raised.getAlarmKey(), ((com.sun.management.oss.fm.monitor.NotifyChangedAlarmEvent) again.getUserData()).getAlarmKey());
    }

    @Test
    public void fallingJobRaisesAtOrBelowAndClearsAboveValuePlusOffset() throws Exception {
        gauge.level = 10;
        // A falling job with threshold 10 and offset 5: level 10 raises at once, 14 stays below 10
        // + 5 = 15, and 15 clears.
        create(makeJob(1, 1, 10, 5));
        next("ossj.threshold.job.created");
        next(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE);
        gauge.level = 14;
        assertNothingFor(1300);
        gauge.level = 15;
        next(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE);
    }

    @Test
    public void suspendedJobRaisesNothingUntilResumed() throws Exception {
        ThresholdMonitorKey key = create(makeJob(1, 0, 100, 20));
        next("ossj.threshold.job.created");
        // A suspended job reports state 3 and raises nothing, even at 200.
        mbs.invoke(thresholds, "suspendThresholdMonitorByKey", new Object[] {key}, new String[] {"ThresholdMonitorKey"});
        assertEquals(key.getPrimaryKey(), next("ossj.threshold.job.suspended").getUserData());
        // [Ljava.lang.String; is the JVM name of String[], the type of the second parameter.
        SimpleThresholdMonitorValue job = (SimpleThresholdMonitorValue) mbs.invoke(thresholds, "getThresholdMonitorByKey",
            new Object[] {key, null}, new String[] {"ThresholdMonitorKey", "[Ljava.lang.String;"});
        assertEquals(3, job.getState());

        gauge.level = 200;
        assertNothingFor(1300);
        ThresholdMonitorKeyResult[] results = (ThresholdMonitorKeyResult[]) mbs.invoke(thresholds,
            "tryResumeThresholdMonitorsByKeys", new Object[] {new ThresholdMonitorKey[] {key}},
            new String[] {ThresholdMonitorKey[].class.getName()});
        assertTrue(results[0].isSuccess());
        next("ossj.threshold.job.resumed");
        // The job object fetched before resuming now reads state 1, so the session returned its
        // live object; 200 is still above 100, so the alarm follows.
        assertEquals(1, job.getState());
        next(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE);
    }

    @Test
    public void wrongParametersAndUnknownKeysAreRefused() throws Exception {
        SimpleThresholdMonitorValue job = makeJob(1, 0, 100, 20);
        job.getThresholdDefinition().getAttributeDescriptor().setName("NoSuchAttribute");
        // A job on a missing attribute must be refused with an MBeanException wrapping an
        // IllegalArgumentException; if the job is accepted, the test fails.
        try {
            create(job);
            assertTrue("created a job on a missing attribute", false);
        } catch (MBeanException e) {
            assertTrue(e.getTargetException() instanceof IllegalArgumentException);
        }
        ThresholdMonitorKey key = create(makeJob(1, 0, 100, 20));
        mbs.invoke(thresholds, "removeThresholdMonitorByKey", new Object[] {key}, new String[] {"ThresholdMonitorKey"});
        ThresholdMonitorKeyResult[] results = (ThresholdMonitorKeyResult[]) mbs.invoke(thresholds,
            "tryRemoveThresholdMonitorsByKeys", new Object[] {new ThresholdMonitorKey[] {key}},
            new String[] {ThresholdMonitorKey[].class.getName()});
        // Removing a key that was already removed reports failure rather than throwing.
        assertFalse(results[0].isSuccess());
        // The refused job emitted nothing, so the first queued notifications are the second job's
        // created and removed notifications.
        next("ossj.threshold.job.created");
        next("ossj.threshold.job.removed");
    }

    @Test
    public void acknowledgedClearedAlarmIsNoLongerKept() throws Exception {
        // Level 200 is above the threshold, so the alarm is raised right after creation.
        gauge.level = 200;
        create(makeJob(1, 0, 100, 20));
        next("ossj.threshold.job.created");
        AlarmKey alarm = ((NotifyNewAlarmEvent) next(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE).getUserData()).getAlarmKey();
        QueryValue query = (QueryValue) mbs.invoke(alarms, "makeQueryValue",
            new Object[] {QueryByFilterableAttributesValue.QUERY_TYPE}, new String[] {"java.lang.String"});
        ((QueryByFilterableAttributesValue) query).setManagedObjectInstance(gaugeName);
        AlarmValue[] kept = queryAlarms(query);
        assertEquals(1, kept.length);
        // The one alarm kept for the gauge has ack state 2 before it is acknowledged.
        assertEquals(2, kept[0].getAlarmAckState());

        gauge.level = 0;
        next(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE);
        // After clearing, the alarm is still kept and now reports severity 6.
        assertEquals(6, queryAlarms(query)[0].getPerceivedSeverity());
        AlarmKeyResult[] results = (AlarmKeyResult[]) mbs.invoke(alarms, "tryAcknowledgeAlarms",
            new Object[] {new AlarmKey[] {alarm}, "jesmf user", ""},
            new String[] {AlarmKey[].class.getName(), "java.lang.String", "java.lang.String"});
        assertTrue(results[0].isSuccess());
        next(NotifyAckStateChangedEventPropertyDescriptor.EVENT_TYPE_VALUE);
        // Once the alarm is both cleared and acknowledged, it is dropped, so the same query finds
        // none.
        assertEquals(0, queryAlarms(query).length);
    }

    private AlarmValue[] queryAlarms(QueryValue query) throws Exception {
        // Runs one filterable-attribute query with null attribute names and reads at most ten
        // alarms from the returned iterator.
        return ((com.sun.management.oss.fm.monitor.AlarmValueIterator) mbs.invoke(alarms, "queryAlarmList",
            new Object[] {new QueryValue[] {query}, null},
            new String[] {QueryValue[].class.getName(), String[].class.getName()})).getNextAlarmValues(10);
    }
}
