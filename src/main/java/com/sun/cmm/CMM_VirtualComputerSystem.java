/*
 * A monitored virtual computer system.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_VirtualComputerSystem;

/**
 * Represent the CMM_VirtualComputerSystem interface in CMM
 */
public interface CMM_VirtualComputerSystem extends CIM_VirtualComputerSystem, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_VirtualComputerSystem";
}
