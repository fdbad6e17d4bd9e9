/*
 * CIM_HostedDependency subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedAccessPoint extends CIM_HostedDependency {
	final static String CIM_CREATIONCLASSNAME = "CIM_HostedAccessPoint";
	final static String CIM_CLASSVERSION = "2.8.0";
}
