/*
 * A log.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_Log interface in CIM
 */
public interface CIM_Log extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Log";
}
