/*
 * The CMM_SAPSAPDependency association of the CMM model. It extends CIM_SAPSAPDependency, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_SAPSAPDependency;

/**
 * Represent the CMM_SAPSAPDependency interface in CMM
 */
public interface CMM_SAPSAPDependency extends CIM_SAPSAPDependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SAPSAPDependency";
}
