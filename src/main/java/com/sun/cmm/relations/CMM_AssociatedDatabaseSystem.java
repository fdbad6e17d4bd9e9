/*
 * The CMM_AssociatedDatabaseSystem association of the CMM model. It extends
 * CIM_AssociatedDatabaseSystem, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_AssociatedDatabaseSystem;

/**
 * Represent the CMM_AssociatedDatabaseSystem interface in CMM
 */
public interface CMM_AssociatedDatabaseSystem extends CIM_AssociatedDatabaseSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AssociatedDatabaseSystem";
}
