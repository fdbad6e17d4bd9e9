package com.sun.management.oss.pm.measurement;

import com.sun.management.oss.QueryValue;

/**
 * Selects performance monitors by value type.
 */
public interface QueryByDNValue extends QueryValue {
    String QUERY_TYPE = "QueryByDNValue";
    void setValueType(String valueType);
    String getValueType();
}
