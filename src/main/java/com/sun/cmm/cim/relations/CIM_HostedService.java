/*
 * CIM_HostedDependency subtype whose constants hide the parent's same-named ones.
 */
package com.sun.cmm.cim.relations;

public interface CIM_HostedService extends CIM_HostedDependency {
	public final static String CIM_CREATIONCLASSNAME = "CIM_HostedService"; 
		public final static String CIM_CLASSVERSION = "2.8.0";
}
