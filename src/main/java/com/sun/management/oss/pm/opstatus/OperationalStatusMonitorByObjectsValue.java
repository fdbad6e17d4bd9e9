package com.sun.management.oss.pm.opstatus;

/**
 * A operational status monitor of a list of objects.
 */
public interface OperationalStatusMonitorByObjectsValue extends OperationalStatusMonitorValue {
    javax.management.ObjectName[] getObservedObjects();
    void setObservedObjects(javax.management.ObjectName[] names);
}
