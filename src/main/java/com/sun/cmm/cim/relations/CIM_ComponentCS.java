/*
 * CIM_SystemComponent subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ComponentCS extends CIM_SystemComponent {
	public final static String CIM_CREATIONCLASSNAME = "CIM_ComponentCS";
	public final static String CIM_CLASSVERSION = "2.7.0";
	}
