/*
 * A virtual computer system.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_VirtualComputerSystem interface in CIM
 */
public interface CIM_VirtualComputerSystem extends CIM_ComputerSystem {

    public static final String CIM_CREATIONCLASSNAME = "CIM_VirtualComputerSystem";
}
