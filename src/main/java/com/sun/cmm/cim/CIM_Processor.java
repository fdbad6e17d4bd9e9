/*
 * A processor.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_Processor interface in CIM
 */
public interface CIM_Processor extends CIM_LogicalDevice {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Processor";
}
