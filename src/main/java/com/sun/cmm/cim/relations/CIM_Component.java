/*
 * Root of the component associations, holding only class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_Component {
	public final static String CIM_CREATIONCLASSNAME =
		"CIM_Component";
	public final static String CIM_CLASSVERSION = "2.7.0";
}
