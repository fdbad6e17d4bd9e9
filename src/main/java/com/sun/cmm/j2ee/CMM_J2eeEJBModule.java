/*
 * A monitored EJB module.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeEJBModule;

/**
 * Represent the CMM_J2eeEJBModule interface in CMM
 */
public interface CMM_J2eeEJBModule extends CIM_J2eeEJBModule, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBModule";
}
