/*
 * What a managed element can do.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_Capabilities interface in CIM
 */
public interface CIM_Capabilities extends CIM_ManagedElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Capabilities";
}
