/*
 * The CMM_ServiceServiceDependency association of the CMM model. It extends
 * CIM_ServiceServiceDependency, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceServiceDependency;

/**
 * Represent the CMM_ServiceServiceDependency interface in CMM
 */
public interface CMM_ServiceServiceDependency extends CIM_ServiceServiceDependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceServiceDependency";
}
