/*
 * Describes one observed attribute with mutable properties: name, integer type code, array flag
 * and a collection method string. The no-argument constructor leaves name and collection method
 * null, type 0 and the array flag false. Factory methods such as
 * ThresholdDefinitionImpl.makePerformanceAttributeDescriptor use it, and the caller fills it
 * through setters.
 */
package com.sun.management.oss.impl.pm.measurement;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;

import java.io.Serializable;

/**
 * Name and type code of an observed attribute.
 */
public class PerformanceAttributeDescriptorImpl implements PerformanceAttributeDescriptor, Serializable {

    private String name;
    /**
     * Code from 1 to 18 as listed on PerformanceAttributeDescriptor; it is 0 until set, which
     * matches none.
     */
    private int type;
    private boolean isArray;
    private String collectionMethod;

    public PerformanceAttributeDescriptorImpl() {
    }

    /**
     * Leaves the array flag false and the collection method null.
     */
    public PerformanceAttributeDescriptorImpl(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsArray(boolean isArray) {
        this.isArray = isArray;
    }

    public boolean isArray() {
        return isArray;
    }

    public void setCollectionMethod(String method) {
        collectionMethod = method;
    }

    public String getCollectionMethod() {
        return collectionMethod;
    }
}
