package com.sun.management.oss.impl.pm.opstatus;

import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorByClassesValue;

/**
 * An operational status monitor of the objects of some classes within a scope.
 */
public class OperationalStatusMonitorByClassesValueImpl extends OperationalStatusMonitorValueImpl implements OperationalStatusMonitorByClassesValue {

    public String getValueType() {
        return "OperationalStatusMonitorByClassesValue";
    }
}
