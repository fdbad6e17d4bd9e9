/*
 * CIM_Dependency subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_LogInDataFile extends CIM_Dependency {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_LogInDataFile";
	final static String CIM_CLASSVERSION = "2.6.0";
	}
