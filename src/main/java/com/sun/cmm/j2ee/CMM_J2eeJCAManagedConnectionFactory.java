/*
 * A monitored JCA managed connection factory.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeJCAManagedConnectionFactory;

/**
 * Represent the CMM_J2eeJCAManagedConnectionFactory interface in CMM
 */
public interface CMM_J2eeJCAManagedConnectionFactory extends CIM_J2eeJCAManagedConnectionFactory, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJCAManagedConnectionFactory";
}
