/*
 * Extends CIM_ElementStatisticalData, redeclaring its class name and version constants for this
 * association.
 */
package com.sun.cmm.cim.relations;

public interface CIM_AssociatedAppSystemOverviewStatistics extends
		CIM_ElementStatisticalData {

	final static String CIM_CREATIONCLASSNAME =
		"CIM_AssociatedAppSystemOverviewStatistics";
	final static String CIM_CLASSVERSION = "2.8.0";
}
