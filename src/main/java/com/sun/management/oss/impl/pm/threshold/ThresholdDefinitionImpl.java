/*
 * Holds a threshold as plain mutable state: the watched attribute, the value to cross, an offset
 * and the crossing direction. makePerformanceAttributeDescriptor returns a new empty descriptor,
 * which the caller fills and stores with setAttributeDescriptor. No field is checked.
 */
package com.sun.management.oss.impl.pm.threshold;

import com.sun.management.oss.impl.pm.measurement.PerformanceAttributeDescriptorImpl;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;

import java.io.Serializable;

/**
 * The attribute, value, offset and direction (0 RISING, 1 FALLING) of a threshold.
 */
public class ThresholdDefinitionImpl implements ThresholdDefinition, Serializable {

    /**
     * Defaults to 0, which is RISING; values other than 0 and 1 are stored as given.
     */
    private int direction;
    private PerformanceAttributeDescriptor attributeDescriptor;
    /**
     * Untyped; nothing here checks it against the attribute descriptor's type code.
     */
    private Object value;
    /**
     * Null until set, like value and the descriptor.
     */
    private Object offset;

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Does not store the new descriptor; setAttributeDescriptor must be called with it.
     */
    public PerformanceAttributeDescriptor makePerformanceAttributeDescriptor() {
        return new PerformanceAttributeDescriptorImpl();
    }

    public void setAttributeDescriptor(PerformanceAttributeDescriptor descriptor) {
        attributeDescriptor = descriptor;
    }

    public PerformanceAttributeDescriptor getAttributeDescriptor() {
        return attributeDescriptor;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setOffset(Object offset) {
        this.offset = offset;
    }

    public Object getOffset() {
        return offset;
    }
}
