/*
 * The CMM_ComputerSystemProcessor association of the CMM model. It extends CIM_SystemDevice, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_SystemDevice;

/**
 * Represent the CMM_ComputerSystemProcessor interface in CMM
 */
public interface CMM_ComputerSystemProcessor extends CIM_SystemDevice {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ComputerSystemProcessor";
}
