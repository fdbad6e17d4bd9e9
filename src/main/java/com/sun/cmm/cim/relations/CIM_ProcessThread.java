/*
 * CIM_Component subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ProcessThread extends CIM_Component {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_ProcessThread";
	final static String CIM_CLASSVERSION = "2.7.0";
}
