/*
 * Declares the CIM class name and version for this CIM_SystemComponent subtype.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ApplicationSystemSoftwareFeature extends CIM_SystemComponent {
	final static String CIM_CREATIONCLASSNAME =
			"CIM_ApplicationSystemSoftwareFeature";
	final static String CIM_CLASSVERSION = "2.6.0";
	}
