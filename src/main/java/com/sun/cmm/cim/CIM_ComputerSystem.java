/*
 * A computer system (a host).
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_ComputerSystem interface in CIM
 */
public interface CIM_ComputerSystem extends CIM_System {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ComputerSystem";
}
