/*
 * CIM_SystemComponent subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedFileSystem extends CIM_SystemComponent {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_HostedFileSystem";
	final static String CIM_CLASSVERSION = "2.7.0";
}
