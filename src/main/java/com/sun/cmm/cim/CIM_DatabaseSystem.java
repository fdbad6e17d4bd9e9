/*
 * A database system.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_DatabaseSystem interface in CIM
 */
public interface CIM_DatabaseSystem extends CIM_ApplicationSystem {

    public static final String CIM_CREATIONCLASSNAME = "CIM_DatabaseSystem";
}
