package com.sun.management.oss.pm.opstatus;

import com.sun.management.oss.QueryValue;

/**
 * Selects operational status monitors by value type.
 */
public interface QueryByDNValue extends QueryValue {
    String QUERY_TYPE = "QueryByDNValue";
    void setValueType(String valueType);
    String getValueType();
}
