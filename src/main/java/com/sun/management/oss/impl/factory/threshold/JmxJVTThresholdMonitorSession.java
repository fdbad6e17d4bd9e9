package com.sun.management.oss.impl.factory.threshold;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.impl.factory.JmxJVTMonitorSession;
import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.fm.monitor.ThresholdInfoTypeImpl;
import com.sun.management.oss.impl.pm.threshold.SimpleThresholdMonitorValueImpl;
import com.sun.management.oss.impl.pm.util.AbstractMonitorValueImpl;
import com.sun.management.oss.pm.threshold.JVTThresholdMonitorSession;
import com.sun.management.oss.pm.threshold.QueryByMonitorValue;
import com.sun.management.oss.pm.threshold.QueryBySimpleThresAttributesValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKeyResult;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValueIterator;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.ObjectName;

/**
 * The threshold monitor session. Each granularity period on duty, a monitor
 * reads its observed attribute; when the value reaches the threshold value in
 * the monitor's direction (0 RISING: at or above it, 1 FALLING: at or below it)
 * it raises an alarm through the alarm session. It clears the alarm and re-arms
 * once the value is back by the offset (RISING: at or below value - offset,
 * FALLING: at or above value + offset). A monitor whose last alarm is still kept
 * by the alarm session raises it again as a changed alarm.
 * Notifications "ossj.threshold.job.created", "...removed", "...suspended" and
 * "...resumed" carry the monitor primary key.
 */
public class JmxJVTThresholdMonitorSession extends JmxJVTMonitorSession implements JVTThresholdMonitorSession {

    /** The ObjectName under which the agent registers the session */
    public static final String OBJECT_NAME = "com.sun.management.oss:type=JmxJVTThresholdMonitorSession";

    private final JmxJVTAlarmMonitorSession alarmSession;
    // Map of the last alarm of each monitor, key is the monitor primary key
    private final Map alarmOf = new Hashtable();
    // Primary keys of the monitors whose alarm is raised and not cleared
    private final Set raised = Collections.synchronizedSet(new HashSet());

    /**
     * @param alarmSession The alarm session that stores the alarms of the monitors
     */
    public JmxJVTThresholdMonitorSession(JmxJVTAlarmMonitorSession alarmSession) {
        super(JVTThresholdMonitorSession.class, "ossj.threshold.job", SimpleThresholdMonitorValueImpl.class);
        this.alarmSession = alarmSession;
    }

    protected void check(AbstractMonitorValueImpl monitor) {
        SimpleThresholdMonitorValueImpl value = (SimpleThresholdMonitorValueImpl) monitor;
        ThresholdDefinition definition = value.getThresholdDefinition();
        if (value.getObservableObject() == null || definition == null || definition.getAttributeDescriptor() == null
            || value.getAlarmConfig() == null)
            throw new IllegalArgumentException("Observable object, threshold definition, attribute and alarm config are required");
        if (!(definition.getValue() instanceof Number) || !(definition.getOffset() instanceof Number)
            || definition.getDirection() < 0 || definition.getDirection() > 1)
            throw new IllegalArgumentException("Threshold value and offset must be numbers, direction 0 or 1");
        String attribute = definition.getAttributeDescriptor().getName();
        try {
            MBeanAttributeInfo[] attributes = mbs.getMBeanInfo(value.getObservableObject()).getAttributes();
            for (int i = 0; i < attributes.length; i++) {
                if (attributes[i].getName().equals(attribute) && attributes[i].isReadable())
                    return;
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot observe " + value.getObservableObject() + ": " + e);
        }
        throw new IllegalArgumentException("No attribute " + attribute + " in " + value.getObservableObject());
    }

    protected void collect(AbstractMonitorValueImpl monitor) {
        SimpleThresholdMonitorValueImpl value = (SimpleThresholdMonitorValueImpl) monitor;
        ThresholdDefinition definition = value.getThresholdDefinition();
        ObjectName object = value.getObservableObject();
        Object observed;
        try {
            observed = mbs.getAttribute(object, definition.getAttributeDescriptor().getName());
        } catch (Exception e) {
            logger.fine("Cannot read " + object + " for monitor " + monitor.getKey() + ": " + e);
            return;
        }
        BigDecimal current = new BigDecimal(observed.toString());
        BigDecimal threshold = new BigDecimal(definition.getValue().toString());
        BigDecimal offset = new BigDecimal(definition.getOffset().toString()).abs();
        boolean rising = definition.getDirection() == 0;
        Object key = monitor.getKey().getPrimaryKey();
        if (!raised.contains(key)) {
            if (rising ? current.compareTo(threshold) >= 0 : current.compareTo(threshold) <= 0) {
                int severity = value.getAlarmConfig().getPerceivedSeverity();
                AlarmKey alarm = (AlarmKey) alarmOf.get(key);
                if (alarm == null || !alarmSession.changeAlarm(alarm, severity))
                    alarmOf.put(key, alarmSession.raiseAlarm(monitor.getKey(),
                        new ThresholdInfoTypeImpl(object, definition, observed), severity));
                raised.add(key);
            }
        } else if (rising ? current.compareTo(threshold.subtract(offset)) <= 0
            : current.compareTo(threshold.add(offset)) >= 0) {
            alarmSession.clearAlarm((AlarmKey) alarmOf.get(key));
            raised.remove(key);
        }
    }

    public ThresholdMonitorValue makeThresholdMonitorValue(String valueType) {
        return (ThresholdMonitorValue) makeValue(valueType, new Class[] {SimpleThresholdMonitorValueImpl.class});
    }

    public ThresholdMonitorKey createThresholdMonitorByValue(ThresholdMonitorValue value) {
        return createMonitor(value);
    }

    public ThresholdMonitorValue getThresholdMonitorByKey(ThresholdMonitorKey key, String[] attributeNames) {
        return (ThresholdMonitorValue) getMonitor(key);
    }

    public void removeThresholdMonitorByKey(ThresholdMonitorKey key) {
        removeMonitor(key);
    }

    public void suspendThresholdMonitorByKey(ThresholdMonitorKey key) {
        suspendMonitor(key);
    }

    public void resumeThresholdMonitorByKey(ThresholdMonitorKey key) {
        resumeMonitor(key);
    }

    public ThresholdMonitorKeyResult[] tryRemoveThresholdMonitorsByKeys(ThresholdMonitorKey[] keys) {
        return tryOnMonitors(keys, 0);
    }

    public ThresholdMonitorKeyResult[] trySuspendThresholdMonitorsByKeys(ThresholdMonitorKey[] keys) {
        return tryOnMonitors(keys, 1);
    }

    public ThresholdMonitorKeyResult[] tryResumeThresholdMonitorsByKeys(ThresholdMonitorKey[] keys) {
        return tryOnMonitors(keys, 2);
    }

    public QueryValue makeQueryValue(String queryType) {
        return makeQuery(queryType, new String[] {QueryByMonitorValue.QUERY_TYPE, QueryBySimpleThresAttributesValue.QUERY_TYPE});
    }

    public ThresholdMonitorValueIterator queryThresholdMonitors(QueryValue query, String[] attributeNames) {
        return queryMonitors(query);
    }
}
