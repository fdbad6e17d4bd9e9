/*
 * Extends CIM_ResourceOfSystem, redeclaring its class name and version constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ComputerSystemResource extends CIM_ResourceOfSystem {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_ComputerSystemResource";
	final static String CIM_CLASSVERSION = "2.7.0";
	}
