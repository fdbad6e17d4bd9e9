/*
 * Declares the alarm session operations: make a query, page through matching alarms, and
 * acknowledge or remove alarms in batches with per-alarm results.
 */
package com.sun.management.oss.fm.monitor;

import com.sun.management.oss.QueryValue;

/**
 * Management interface of the alarm monitor session.
 */
public interface JVTAlarmMonitorSession {
    QueryValue makeQueryValue(String queryType);
    AlarmValueIterator queryAlarmList(QueryValue[] queries, String[] attributeNames);
    AlarmKeyResult[] tryAcknowledgeAlarms(AlarmKey[] alarmKeys, String ackUserId, String ackSystemId);
    AlarmKeyResult[] tryRemoveAlarms(AlarmKey[] alarmKeys);
}
