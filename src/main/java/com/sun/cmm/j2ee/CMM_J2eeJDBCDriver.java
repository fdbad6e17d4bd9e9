/*
 * A monitored JDBC driver.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeJDBCDriver;

/**
 * Represent the CMM_J2eeJDBCDriver interface in CMM
 */
public interface CMM_J2eeJDBCDriver extends CIM_J2eeJDBCDriver, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCDriver";
}
