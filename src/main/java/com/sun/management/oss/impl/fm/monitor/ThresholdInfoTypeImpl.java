/*
 * Records one threshold crossing as an immutable triple: the object observed, the threshold
 * definition it was checked against and the value read. AlarmValueImpl keeps it as the alarm's
 * threshold info, and queries by managed object compare against its observed object.
 */
package com.sun.management.oss.impl.fm.monitor;

import com.sun.management.oss.fm.monitor.ThresholdInfoType;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;

import java.io.Serializable;

import javax.management.ObjectName;

/**
 * The threshold crossing that raised an alarm: object, threshold and the value read.
 */
public class ThresholdInfoTypeImpl implements ThresholdInfoType, Serializable {

    private final ObjectName observedObject;
    private final ThresholdDefinition thresholdDefinition;
    /**
     * Any type, kept as read with no conversion.
     */
    private final Object observedValue;

    public ThresholdInfoTypeImpl(ObjectName observedObject, ThresholdDefinition thresholdDefinition,
        Object observedValue) {
        this.observedObject = observedObject;
        this.thresholdDefinition = thresholdDefinition;
        this.observedValue = observedValue;
    }

    public ObjectName getObservedObject() {
        return observedObject;
    }

    public ThresholdDefinition getThresholdDefinition() {
        return thresholdDefinition;
    }

    public Object getObservedValue() {
        return observedValue;
    }
}
