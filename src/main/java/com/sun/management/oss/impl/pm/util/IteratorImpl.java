package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.AlarmValueIterator;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValueIterator;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValueIterator;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValueIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

/**
 * Pages through the result of a query, a chunk at a time; an empty chunk ends it.
 */
public class IteratorImpl implements AlarmValueIterator, ThresholdMonitorValueIterator,
    PerformanceMonitorValueIterator, OperationalStatusMonitorValueIterator, ObservableObjectIterator, Serializable {

    private final List items;

    public IteratorImpl(List items) {
        this.items = new ArrayList(items);
    }

    /**
     * Removes and returns the next items of a list.
     * @param items The list
     * @param howMany The most items to return
     * @param array An array of the wanted type
     * @return The next items
     */
    static Object[] next(List items, int howMany, Object[] array) {
        synchronized (items) {
            List chunk = items.subList(0, Math.max(0, Math.min(howMany, items.size())));
            Object[] result = chunk.toArray(array);
            chunk.clear();
            return result;
        }
    }

    public AlarmValue[] getNextAlarmValues(int howMany) {
        return (AlarmValue[]) next(items, howMany, new AlarmValue[0]);
    }

    public ThresholdMonitorValue[] getNextThresholdMonitors(int howMany) {
        return (ThresholdMonitorValue[]) next(items, howMany, new ThresholdMonitorValue[0]);
    }

    public PerformanceMonitorValue[] getNextPerformanceMonitors(int howMany) {
        return (PerformanceMonitorValue[]) next(items, howMany, new PerformanceMonitorValue[0]);
    }

    public OperationalStatusMonitorValue[] getNextOperationalStatusMonitors(int howMany) {
        return (OperationalStatusMonitorValue[]) next(items, howMany, new OperationalStatusMonitorValue[0]);
    }

    public ObjectName[] getNext(int howMany) {
        return (ObjectName[]) next(items, howMany, new ObjectName[0]);
    }
}
