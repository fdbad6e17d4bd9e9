/*
 * An administrative domain that groups systems.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_AdminDomain interface in CIM
 */
public interface CIM_AdminDomain extends CIM_System {

    public static final String CIM_CREATIONCLASSNAME = "CIM_AdminDomain";
}
