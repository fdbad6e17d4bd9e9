/*
 * The CMM_ResourceOfSystem association of the CMM model. It extends CIM_ResourceOfSystem, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ResourceOfSystem;

/**
 * Represent the CMM_ResourceOfSystem interface in CMM
 */
public interface CMM_ResourceOfSystem extends CIM_ResourceOfSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ResourceOfSystem";
}
