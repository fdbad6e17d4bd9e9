package com.sun.management.oss.impl.fm.monitor;

import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.QueryByFilterableAttributesValue;

import java.io.Serializable;

import javax.management.ObjectName;

/**
 * A query of alarms by managed object; with no object it matches every alarm.
 */
public class QueryByFilterableAttributesValueImpl implements QueryByFilterableAttributesValue, Serializable {

    private ObjectName managedObjectInstance;

    public void setManagedObjectInstance(ObjectName name) {
        managedObjectInstance = name;
    }

    public ObjectName getManagedObjectInstance() {
        return managedObjectInstance;
    }

    /**
     * Tells whether an alarm matches this query.
     * @param alarm The alarm
     * @return true if no object is set or the alarm is on that object
     */
    public boolean matches(AlarmValue alarm) {
        return managedObjectInstance == null
            || managedObjectInstance.equals(alarm.getThresholdInfo().getObservedObject());
    }
}
