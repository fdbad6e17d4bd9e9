package com.sun.management.oss.pm.measurement;

/**
 * Name and type of an observed attribute. Types: 1 BIGDECIMAL, 2 BIGINTEGER, 3 BOOLEAN, 4 BYTE, 5 CHARACTER, 6 DOUBLE, 7 FLOAT, 8 INTEGER, 9 LONG, 10 SHORT, 11 STRING, 12 DATE, 13 SET, 14 ENABLED_STATE, 15 ENABLED_DEFAULT, 16 REQUESTED_STATE, 17 CLUSTER_STATE, 18 SERVING_STATUS.
 */
public interface PerformanceAttributeDescriptor {
    String getName();
    void setName(String name);
    int getType();
    void setType(int type);
    void setIsArray(boolean isArray);
    boolean isArray();
    void setCollectionMethod(String method);
    String getCollectionMethod();
}
