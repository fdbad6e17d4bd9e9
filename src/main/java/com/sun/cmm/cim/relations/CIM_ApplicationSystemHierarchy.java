/*
 * Gives CIM_Component a more specific CIM class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_ApplicationSystemHierarchy extends CIM_Component {
	public final static String CIM_CREATIONCLASSNAME =
		"CIM_ApplicationSystemHierarchy";
	public final static String CIM_CLASSVERSION = "2.8.0";
}
