/*
 * A monitored J2EE managed object.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeManagedObject;

/**
 * Represent the CMM_J2eeManagedObject interface in CMM
 */
public interface CMM_J2eeManagedObject extends CIM_J2eeManagedObject, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeManagedObject";
}
