/*
 * CIM_SystemComponent subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ContainedDomain extends CIM_SystemComponent {
	final static String CIM_CREATIONCLASSNAME = "CIM_ContainedDomain";
	final static String CIM_CLASSVERSION = "2.6.0";
}
