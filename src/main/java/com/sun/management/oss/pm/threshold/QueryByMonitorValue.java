package com.sun.management.oss.pm.threshold;

import com.sun.management.oss.QueryValue;

/**
 * Selects threshold monitors by name; no name selects all.
 */
public interface QueryByMonitorValue extends QueryValue {
    String QUERY_TYPE = "QueryByMonitorValue";
    void setName(String name);
    String getName();
}
