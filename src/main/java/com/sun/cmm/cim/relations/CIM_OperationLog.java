/*
 * CIM_UseOfMessageLog subtype declaring only its class name and version.
 */
package com.sun.cmm.cim.relations;

public interface CIM_OperationLog extends CIM_UseOfMessageLog {
	final static String CIM_CREATIONCLASSNAME = 
			"CIM_OperationLog";
	final static String CIM_CLASSVERSION = "2.8.0";
	}
