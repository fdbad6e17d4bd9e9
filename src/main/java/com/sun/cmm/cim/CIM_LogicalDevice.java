/*
 * A device of a system.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_LogicalDevice interface in CIM
 */
public interface CIM_LogicalDevice extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_LogicalDevice";
}
