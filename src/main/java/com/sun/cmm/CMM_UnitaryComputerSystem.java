/*
 * A monitored computer system (a host).
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ComputerSystem;

/**
 * Represent the CMM_UnitaryComputerSystem interface in CMM
 */
public interface CMM_UnitaryComputerSystem extends CIM_ComputerSystem, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnitaryComputerSystem";
}
