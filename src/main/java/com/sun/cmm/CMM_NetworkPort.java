/*
 * A monitored network port.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_NetworkPort;

/**
 * Represent the CMM_NetworkPort interface in CMM
 */
public interface CMM_NetworkPort extends CIM_NetworkPort, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_NetworkPort";
}
