/*
 * The CMM_ApplicationSystemDependency association of the CMM model. It extends
 * CIM_ApplicationSystemDependency, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ApplicationSystemDependency;

/**
 * Represent the CMM_ApplicationSystemDependency interface in CMM
 */
public interface CMM_ApplicationSystemDependency extends CIM_ApplicationSystemDependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemDependency";
}
