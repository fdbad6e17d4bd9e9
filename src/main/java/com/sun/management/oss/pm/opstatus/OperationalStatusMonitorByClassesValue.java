package com.sun.management.oss.pm.opstatus;

/**
 * A operational status monitor of the objects of some classes within a scope.
 */
public interface OperationalStatusMonitorByClassesValue extends OperationalStatusMonitorValue {
    javax.management.ObjectName getScope();
    void setScope(javax.management.ObjectName scope);
    String[] getObservedObjectClasses();
    void setObservedObjectClasses(String[] classNames);
}
