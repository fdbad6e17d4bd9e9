/*
 * Extends CIM_MemberOfCollection with its own class constants and an assigned sequence number
 * returned as a long.
 */
package com.sun.cmm.cim.relations;

public interface CIM_OrderedMemberOfCollection extends CIM_MemberOfCollection {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_OrderedMemberOfCollection";
	final static String CIM_CLASSVERSION = "2.7.0";
	
	long getAssignedSequence();
}
