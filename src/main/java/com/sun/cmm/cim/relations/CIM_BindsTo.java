/*
 * A CIM_SAPSAPDependency subtype carrying only its class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_BindsTo extends CIM_SAPSAPDependency {
	public final static String CIM_CREATIONCLASSNAME = 
		"CIM_BindsTo";
	public final static String CIM_CLASSVERSION = "2.6.0";
}
