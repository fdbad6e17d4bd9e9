/*
 * CIM_HostedAccessPoint subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedClusterSAP extends CIM_HostedAccessPoint {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_HostedClusterSAP";
	final static String CIM_CLASSVERSION = "2.6.0";
}
