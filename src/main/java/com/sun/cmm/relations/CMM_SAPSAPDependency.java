/*
 * The CMM_SAPSAPDependency association of the CMM model; it refines CIM_SAPSAPDependency, whose
 * role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_SAPSAPDependency;

/**
 * Represent the CMM_SAPSAPDependency interface in CMM
 */
public interface CMM_SAPSAPDependency extends CIM_SAPSAPDependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SAPSAPDependency";
}
