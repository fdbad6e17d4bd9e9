/*
 * The CMM_ContainedDomain association of the CMM model; it refines CIM_ContainedDomain, whose role
 * types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ContainedDomain;

/**
 * Represent the CMM_ContainedDomain interface in CMM
 */
public interface CMM_ContainedDomain extends CIM_ContainedDomain {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ContainedDomain";
}
