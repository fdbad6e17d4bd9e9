/*
 * The CMM_ServiceResource association of the CMM model; it refines CIM_Dependency, whose role types
 * it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_Dependency;

/**
 * Represent the CMM_ServiceResource interface in CMM
 */
public interface CMM_ServiceResource extends CIM_Dependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceResource";
}
