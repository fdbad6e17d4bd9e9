package com.sun.management.oss.pm.measurement;

import com.sun.management.oss.QueryValue;

/**
 * Selects performance monitors by name and value type; no criteria selects all.
 */
public interface QueryPerformanceMonitorValue extends QueryValue {
    String QUERY_TYPE = "QueryPerformanceMonitorValue";
    void setValueType(String valueType);
    String getValueType();
    void setName(String name);
    String getName();
}
