/*
 * Specializes CIM_ServiceAccessBySAP, redeclaring the class name and version constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ClusterServiceAccessBySAP extends CIM_ServiceAccessBySAP {
	public final static String CIM_CREATIONCLASSNAME =
		"CIM_ClusterServiceAccessBySAP";
	public final static String CIM_CLASSVERSION = "2.6.0";
}
