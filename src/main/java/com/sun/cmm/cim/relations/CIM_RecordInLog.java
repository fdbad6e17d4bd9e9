/*
 * Standalone root interface declaring only CIM class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_RecordInLog {
	final static String CIM_CREATIONCLASSNAME =
		"CIM_RecordInLog";
	final static String CIM_CLASSVERSION = "2.7.0";
}
