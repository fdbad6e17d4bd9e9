/*
 * A query value holding one value-type string; its QUERY_TYPE, like every query type here, equals
 * the interface's simple name.
 */
package com.sun.management.oss.pm.threshold;

import com.sun.management.oss.QueryValue;

/**
 * Selects threshold monitors by value type.
 */
public interface QueryBySimpleThresAttributesValue extends QueryValue {
    String QUERY_TYPE = "QueryBySimpleThresAttributesValue";
    void setValueType(String valueType);
    String getValueType();
}
