/*
 * CIM_HostedService subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedClusterService extends CIM_HostedService {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_HostedClusterService";
	final static String CIM_CLASSVERSION = "2.6.0";
}
