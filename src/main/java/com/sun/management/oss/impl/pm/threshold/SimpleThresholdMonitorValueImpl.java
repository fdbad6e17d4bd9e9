/*
 * Holds a threshold monitor's configuration on top of the common monitor state: the observed
 * object, the threshold definition and the alarm to raise. The make methods hand out new empty
 * ThresholdDefinitionImpl and AlarmConfigImpl objects. The caller fills them and passes them back
 * through the setters, because making one does not attach it.
 */
package com.sun.management.oss.impl.pm.threshold;

import com.sun.management.oss.impl.pm.util.AbstractMonitorValueImpl;
import com.sun.management.oss.pm.threshold.AlarmConfig;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;

import javax.management.ObjectName;

/**
 * A threshold monitor of one attribute of one object.
 */
public class SimpleThresholdMonitorValueImpl extends AbstractMonitorValueImpl implements SimpleThresholdMonitorValue {

    private ObjectName observableObject;
    private ThresholdDefinition thresholdDefinition;
    private AlarmConfig alarmConfig;

    /**
     * VALUE_TYPE is not declared here or in AbstractMonitorValueImpl, so it comes from the
     * SimpleThresholdMonitorValue side. QueryValueImpl.matches compares this string to a query's
     * value type.
     */
    public String getValueType() {
        return VALUE_TYPE;
    }

    /**
     * Returns the inherited key typed as ThresholdMonitorKey; null until setKey.
     */
    public ThresholdMonitorKey getThresholdMonitorKey() {
        return key;
    }

    public void setObservableObject(ObjectName name) {
        observableObject = name;
    }

    public ObjectName getObservableObject() {
        return observableObject;
    }

    /**
     * Each call returns a new, unattached definition with direction 0 and every other field null.
     */
    public ThresholdDefinition makeThresholdDefinition() {
        return new ThresholdDefinitionImpl();
    }

    public void setThresholdDefinition(ThresholdDefinition definition) {
        thresholdDefinition = definition;
    }

    public ThresholdDefinition getThresholdDefinition() {
        return thresholdDefinition;
    }

    /**
     * Each call returns a new, unattached config whose severity defaults to 1, INDETERMINATE.
     */
    public AlarmConfig makeAlarmConfig() {
        return new AlarmConfigImpl();
    }

    public void setAlarmConfig(AlarmConfig config) {
        alarmConfig = config;
    }

    public AlarmConfig getAlarmConfig() {
        return alarmConfig;
    }
}
