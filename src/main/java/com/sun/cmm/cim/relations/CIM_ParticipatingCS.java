/*
 * Extends CIM_Dependency with class constants and accessors that return the node's StateOfNode and
 * RoleOfNode values.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ParticipatingCS extends CIM_Dependency {
	public final static String CIM_CREATIONCLASSNAME = 
			"CIM_ParticipatingCS";
	public final static String CIM_CLASSVERSION = "2.6.0";
	
	/** State of the related computer system within the cluster it belongs to. */
	StateOfNode getStateOfNode();
	
	/** Role of the related computer system within the cluster. */
	RoleOfNode getRoleOfNode();
}
