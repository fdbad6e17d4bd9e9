/*
 * Root of the collection-membership associations, holding only class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_MemberOfCollection {
	final static String CIM_CREATIONCLASSNAME = "CIM_MemberOfCollection";
	
	final static String CIM_CLASSVERSION = "2.6.0";
}
