/*
 * A monitored J2EE deployed object.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeDeployedObject;

/**
 * Represent the CMM_J2eeDeployedObject interface in CMM
 */
public interface CMM_J2eeDeployedObject extends CIM_J2eeDeployedObject, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeDeployedObject";
}
