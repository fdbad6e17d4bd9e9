/*
 * Adds to CIM_Dependency its class constants and a starting offset returned as a long.
 */
package com.sun.cmm.cim.relations;

public interface CIM_LogInStorage extends CIM_Dependency {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_LogInStorage";
	final static String CIM_CLASSVERSION = "2.6.0";
	
	public abstract long getStartingOffset();

	}
