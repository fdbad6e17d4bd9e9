/*
 * Describes one threshold through its attribute descriptor, a crossing value and offset typed only
 * as Object, and a direction. makePerformanceAttributeDescriptor returns the descriptor type that
 * setAttributeDescriptor accepts.
 */
package com.sun.management.oss.pm.threshold;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;

/**
 * Attribute, value, offset and direction (0 RISING, 1 FALLING) of a threshold.
 */
public interface ThresholdDefinition {
    void setDirection(int direction);
    int getDirection();
    PerformanceAttributeDescriptor makePerformanceAttributeDescriptor();
    void setAttributeDescriptor(PerformanceAttributeDescriptor descriptor);
    PerformanceAttributeDescriptor getAttributeDescriptor();
    void setValue(Object value);
    Object getValue();
    void setOffset(Object offset);
    Object getOffset();
}
