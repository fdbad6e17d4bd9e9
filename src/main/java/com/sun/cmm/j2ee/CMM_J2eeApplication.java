/*
 * A monitored J2EE application.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeApplication;

/**
 * Represent the CMM_J2eeApplication interface in CMM
 */
public interface CMM_J2eeApplication extends CIM_J2eeApplication, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeApplication";
}
