/*
 * A network port of a Solaris host.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_NetworkPort;

/**
 * Represent the CMM_SolarisNetworkPort interface in CMM
 */
public interface CMM_SolarisNetworkPort extends CIM_NetworkPort, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisNetworkPort";
}
