/*
 * A database.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_CommonDatabase interface in CIM
 */
public interface CIM_CommonDatabase extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_CommonDatabase";
}
