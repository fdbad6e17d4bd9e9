/*
 * CIM_Dependency subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedDependency extends CIM_Dependency {
	
	final static String CIM_CREATIONCLASSNAME = "CIM_HostedDependency";
	final static String CIM_CLASSVERSION = "2.8.0";
}
