/*
 * The CMM_ComputerSystemProcessor association of the CMM model; it refines CIM_SystemDevice, whose
 * role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_SystemDevice;

/**
 * Represent the CMM_ComputerSystemProcessor interface in CMM
 */
public interface CMM_ComputerSystemProcessor extends CIM_SystemDevice {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ComputerSystemProcessor";
}
