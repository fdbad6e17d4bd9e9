package com.sun.management.oss.impl.pm.opstatus;

import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorByObjectsValue;

/**
 * An operational status monitor of a list of objects.
 */
public class OperationalStatusMonitorByObjectsValueImpl extends OperationalStatusMonitorValueImpl implements OperationalStatusMonitorByObjectsValue {

    public String getValueType() {
        return "OperationalStatusMonitorByObjectsValue";
    }
}
