/*
 * Adds to CIM_SystemComponent its class constants and a flag marking the primary OS.
 */
package com.sun.cmm.cim.relations;

public interface CIM_InstalledOS extends CIM_SystemComponent {
	
	final static String CIM_CREATIONCLASSNAME = "CIM_InstalledOS";
	final static String CIM_CLASSVERSION = "2.7.0";
	boolean isPrimaryOS();
}
