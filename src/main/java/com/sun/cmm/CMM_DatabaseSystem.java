/*
 * A monitored database system.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_DatabaseSystem;

/**
 * Represent the CMM_DatabaseSystem interface in CMM
 */
public interface CMM_DatabaseSystem extends CIM_DatabaseSystem, CMM_ApplicationSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DatabaseSystem";
}
