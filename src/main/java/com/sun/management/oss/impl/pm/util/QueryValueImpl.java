package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.measurement.QueryPerformanceMonitorValue;
import com.sun.management.oss.pm.opstatus.QueryOperationalStatusMonitorValue;
import com.sun.management.oss.pm.threshold.QueryByMonitorValue;
import com.sun.management.oss.pm.threshold.QueryBySimpleThresAttributesValue;

import java.io.Serializable;

/**
 * A query of monitors by name and value type; a criterion left unset matches every monitor.
 */
public class QueryValueImpl implements QueryByMonitorValue, QueryBySimpleThresAttributesValue,
    QueryPerformanceMonitorValue, QueryOperationalStatusMonitorValue,
    com.sun.management.oss.pm.measurement.QueryByDNValue, com.sun.management.oss.pm.opstatus.QueryByDNValue,
    Serializable {

    private String name;
    private String valueType;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getValueType() {
        return valueType;
    }

    /**
     * Tells whether a monitor matches this query.
     * @param monitor The monitor
     * @return true if its name and value type match
     */
    public boolean matches(AbstractMonitorValueImpl monitor) {
        return (name == null || name.equals(monitor.getName()))
            && (valueType == null || valueType.equals(monitor.getValueType()));
    }
}
