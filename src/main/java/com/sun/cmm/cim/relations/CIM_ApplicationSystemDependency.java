/*
 * Names a dependency association with its CIM class name and version constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ApplicationSystemDependency extends CIM_Dependency {
	public final static String CIM_CREATIONCLASSNAME =
		"CIM_ApplicationSystemDependency" ;
	public final static String CIM_CLASSVERSION = "2.8.0";
}
