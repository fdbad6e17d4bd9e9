package com.sun.management.oss.fm.monitor;

/**
 * Pages through a list of alarms; an empty array ends it.
 */
public interface AlarmValueIterator {
    AlarmValue[] getNextAlarmValues(int howMany);
}
