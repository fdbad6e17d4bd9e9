/*
 * The CMM_ServiceSAPDependency association of the CMM model. It extends CIM_ServiceSAPDependency,
 * so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceSAPDependency;

/**
 * Represent the CMM_ServiceSAPDependency interface in CMM
 */
public interface CMM_ServiceSAPDependency extends CIM_ServiceSAPDependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceSAPDependency";
}
