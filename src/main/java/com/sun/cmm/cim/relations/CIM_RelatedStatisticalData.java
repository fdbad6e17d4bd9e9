/*
 * Standalone interface with CIM class constants and a description accessor.
 */
package com.sun.cmm.cim.relations;

public interface CIM_RelatedStatisticalData {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_RelatedStatisticalData";
	final static String CIM_CLASSVERSION = "2.7.0";

	String getDescription();
}
