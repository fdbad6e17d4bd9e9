/*
 * A CIM_MemberOfCollection subtype holding only its CIM class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_CollectedSoftwareFeatures extends CIM_MemberOfCollection {

	
	final static String CIM_CREATIONCLASSNAME =
		"CIM_CollectedSoftwareFeatures";
	final static String CIM_CLASSVERSION = "2.6.0";
}
