/*
 * A network port.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_NetworkPort interface in CIM
 */
public interface CIM_NetworkPort extends CIM_LogicalDevice {

    public static final String CIM_CREATIONCLASSNAME = "CIM_NetworkPort";
}
