/*
 * A monitored J2EE server.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeServer;

/**
 * Represent the CMM_J2eeServer interface in CMM
 */
public interface CMM_J2eeServer extends CIM_J2eeServer, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeServer";
}
