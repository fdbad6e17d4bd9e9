package com.sun.cmm.cim.relations;

/**
 * Standalone root interface declaring only CIM class name and version.
 */
public interface CIM_ElementStatisticalData {
	public final static String CIM_CREATIONCLASSNAME = 
			"CIM_ElementStatisticalData";
	public final static String CIM_CLASSVERSION = "2.7.0";

}
