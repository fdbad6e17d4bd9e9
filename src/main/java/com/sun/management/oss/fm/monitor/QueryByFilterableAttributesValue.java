package com.sun.management.oss.fm.monitor;

import com.sun.management.oss.QueryValue;

/**
 * Selects alarms by their managed object; no criteria selects all.
 */
public interface QueryByFilterableAttributesValue extends QueryValue {
    String QUERY_TYPE = "QueryByFilterableAttributesValue";
    void setManagedObjectInstance(javax.management.ObjectName name);
    javax.management.ObjectName getManagedObjectInstance();
}
