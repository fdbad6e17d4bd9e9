package com.sun.management.oss.impl.factory.monitor;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmKeyResult;
import com.sun.management.oss.fm.monitor.AlarmValueIterator;
import com.sun.management.oss.fm.monitor.JVTAlarmMonitorSession;
import com.sun.management.oss.fm.monitor.NotifyAckStateChangedEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyChangedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyClearedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.QueryByFilterableAttributesValue;
import com.sun.management.oss.fm.monitor.ThresholdInfoType;
import com.sun.management.oss.impl.KeyImpl;
import com.sun.management.oss.impl.KeyResultImpl;
import com.sun.management.oss.impl.fm.monitor.AlarmEventImpl;
import com.sun.management.oss.impl.fm.monitor.AlarmValueImpl;
import com.sun.management.oss.impl.fm.monitor.QueryByFilterableAttributesValueImpl;
import com.sun.management.oss.impl.pm.util.IteratorImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.StandardEmitterMBean;

/**
 * The alarm monitor session: stores the alarms the threshold monitors raise,
 * remembers which monitor raised each one, lets them be acknowledged and
 * removed, and sends the new, changed, acknowledgement state changed and
 * cleared alarm notifications. An alarm both cleared and acknowledged is
 * no longer kept.
 */
public class JmxJVTAlarmMonitorSession extends StandardEmitterMBean implements JVTAlarmMonitorSession {

    private static Logger logger = MfLogService.getLogger("oss");

    /** The ObjectName under which the agent registers the session */
    public static final String OBJECT_NAME = "com.sun.management.oss:type=JmxJVTAlarmMonitorSession";

    // Map of alarm sources where key is the alarm primary key and value the key of the monitor that raised it
    private static Map sources = new Hashtable();

    // Map of alarms where key is the alarm primary key and value the AlarmValueImpl
    private final Map alarms = new LinkedHashMap();
    private ObjectName objectName;
    private long sequence;

    public JmxJVTAlarmMonitorSession() {
        super(JVTAlarmMonitorSession.class, new NotificationBroadcasterSupport());
    }

    /**
     * Gets the source of an alarm.
     * @param alarmPrimaryKey The alarm primary key
     * @return The key of the monitor that raised the alarm, null if unknown
     */
    public static Object getSource(String alarmPrimaryKey) {
        return alarmPrimaryKey == null ? null : sources.get(alarmPrimaryKey);
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        objectName = name;
        return super.preRegister(server, name);
    }

    private synchronized void notify(String type, AlarmValueImpl alarm) {
        Notification n = new Notification(type, objectName, ++sequence, type);
        n.setUserData(new AlarmEventImpl(alarm));
        sendNotification(n);
    }

    /**
     * Raises a new alarm and sends the new alarm notification.
     * @param source The key of the monitor that raises it
     * @param info The threshold crossing
     * @param perceivedSeverity The OSS perceived severity
     * @return The key of the new alarm
     */
    public synchronized AlarmKey raiseAlarm(Object source, ThresholdInfoType info, int perceivedSeverity) {
        AlarmValueImpl alarm = new AlarmValueImpl(new KeyImpl("Alarm." + (sequence + 1)), info, perceivedSeverity);
        String key = alarm.getAlarmKey().getAlarmPrimaryKey();
        sources.put(key, source);
        alarms.put(key, alarm);
        logger.fine("Raised alarm " + key + " of " + source);
        notify(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE, alarm);
        return alarm.getAlarmKey();
    }

    /**
     * Clears an alarm and sends the cleared alarm notification.
     * @return true if the alarm is still kept (not yet acknowledged)
     */
    public synchronized boolean clearAlarm(AlarmKey key) {
        AlarmValueImpl alarm = (AlarmValueImpl) alarms.get(key.getAlarmPrimaryKey());
        if (alarm == null)
            return false;
        alarm.setPerceivedSeverity(AlarmValueImpl.CLEARED);
        if (alarm.getAlarmAckState() == AlarmValueImpl.ACKNOWLEDGED)
            alarms.remove(key.getAlarmPrimaryKey());
        notify(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE, alarm);
        return alarms.containsKey(key.getAlarmPrimaryKey());
    }

    /**
     * Changes the severity of a kept alarm and sends the changed alarm notification.
     * @return false if the alarm is no longer kept
     */
    public synchronized boolean changeAlarm(AlarmKey key, int perceivedSeverity) {
        AlarmValueImpl alarm = (AlarmValueImpl) alarms.get(key.getAlarmPrimaryKey());
        if (alarm == null)
            return false;
        alarm.setPerceivedSeverity(perceivedSeverity);
        notify(NotifyChangedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE, alarm);
        return true;
    }

    public QueryValue makeQueryValue(String queryType) {
        if (!QueryByFilterableAttributesValue.QUERY_TYPE.equals(queryType))
            throw new IllegalArgumentException("Unsupported query type: " + queryType);
        return new QueryByFilterableAttributesValueImpl();
    }

    /**
     * Selects the alarms that match any of the queries; no query selects all.
     */
    public synchronized AlarmValueIterator queryAlarmList(QueryValue[] queries, String[] attributeNames) {
        List found = new ArrayList();
        for (Iterator i = alarms.values().iterator(); i.hasNext();) {
            AlarmValueImpl alarm = (AlarmValueImpl) i.next();
            boolean match = queries == null || queries.length == 0;
            for (int j = 0; !match && j < queries.length; j++) {
                if (!(queries[j] instanceof QueryByFilterableAttributesValueImpl))
                    throw new IllegalArgumentException("Unsupported query: " + queries[j]);
                match = ((QueryByFilterableAttributesValueImpl) queries[j]).matches(alarm);
            }
            if (match)
                found.add(alarm);
        }
        return new IteratorImpl(found);
    }

    public synchronized AlarmKeyResult[] tryAcknowledgeAlarms(AlarmKey[] alarmKeys, String ackUserId, String ackSystemId) {
        return tryOnAlarms(alarmKeys, true);
    }

    public synchronized AlarmKeyResult[] tryRemoveAlarms(AlarmKey[] alarmKeys) {
        return tryOnAlarms(alarmKeys, false);
    }

    private AlarmKeyResult[] tryOnAlarms(AlarmKey[] alarmKeys, boolean acknowledge) {
        AlarmKeyResult[] results = new AlarmKeyResult[alarmKeys == null ? 0 : alarmKeys.length];
        for (int i = 0; i < results.length; i++) {
            AlarmValueImpl alarm = alarmKeys[i] == null ? null : (AlarmValueImpl) alarms.get(alarmKeys[i].getAlarmPrimaryKey());
            if (alarm == null) {
                results[i] = new KeyResultImpl(alarmKeys[i], new IllegalArgumentException("Unknown alarm: " + alarmKeys[i]));
                continue;
            }
            results[i] = new KeyResultImpl(alarmKeys[i], null);
            if (acknowledge) {
                alarm.setAlarmAckState(AlarmValueImpl.ACKNOWLEDGED);
                if (alarm.getPerceivedSeverity() == AlarmValueImpl.CLEARED)
                    alarms.remove(alarmKeys[i].getAlarmPrimaryKey());
                notify(NotifyAckStateChangedEventPropertyDescriptor.EVENT_TYPE_VALUE, alarm);
            } else {
                alarms.remove(alarmKeys[i].getAlarmPrimaryKey());
                notify(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE, alarm);
            }
        }
        return results;
    }
}
