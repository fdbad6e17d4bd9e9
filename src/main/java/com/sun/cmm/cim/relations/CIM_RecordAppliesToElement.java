/*
 * CIM_Dependency subtype declaring only its class name and version, 2.9.0.
 */
package com.sun.cmm.cim.relations;

public interface CIM_RecordAppliesToElement extends CIM_Dependency {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_RecordAppliesToElement";
	final static String CIM_CLASSVERSION = "2.9.0";
}
