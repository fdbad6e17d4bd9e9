/*
 * Declares CIM class name and version for a dependency association.
 */
package com.sun.cmm.cim.relations;

public interface CIM_AssociatedDatabaseSystem extends CIM_Dependency {
	  
	final static String CIM_CREATIONCLASSNAME =
		"CIM_AssociatedDatabaseSystem";
	final static String CIM_CLASSVERSION = "2.7.0";
}
