/*
 * Standalone root interface declaring only CIM class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_CollectionInSystem {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_CollectionInSystem";
	final static String CIM_CLASSVERSION = "2.6.0";
}
