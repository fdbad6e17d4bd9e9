package com.sun.management.oss.pm.opstatus;

import com.sun.management.oss.QueryValue;

/**
 * Selects operational status monitors by name and value type; no criteria selects all.
 */
public interface QueryOperationalStatusMonitorValue extends QueryValue {
    String QUERY_TYPE = "QueryOperationalStatusMonitorValue";
    void setValueType(String valueType);
    String getValueType();
    void setName(String name);
    String getName();
}
