/*
 * Adds to CIM_SAPSAPDependency its own class name and version, which hide the parent's constants,
 * and a flag for unidirectional connections.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ActiveConnection extends CIM_SAPSAPDependency{

	public final static String CIM_CREATIONCLASSNAME =
		"CIM_ActiveConnection" ;
	public final static String CIM_CLASSVERSION = "2.7.0";

	/** A boolean indicating whether the Active Connection is a uni-directional relationship.
	 When TRUE, the association is uni-directional. When FALSE, bi-directional. */
	boolean isUnidirectional();
}
