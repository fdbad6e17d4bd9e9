/*
 * CIM_Component subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_OSProcess extends CIM_Component {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_OSProcess";
	final static String CIM_CLASSVERSION = "2.7.0";
	}
