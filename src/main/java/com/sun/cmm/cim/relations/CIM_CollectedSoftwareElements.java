/*
 * A CIM_MemberOfCollection subtype holding only its CIM class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_CollectedSoftwareElements extends CIM_MemberOfCollection{

	final static String CIM_CREATIONCLASSNAME =
		"CIM_CollectedSoftwareElements";
	final static String CIM_CLASSVERSION = "2.6.0";
}
