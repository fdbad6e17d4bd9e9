/*
 * Describes a Java virtual machine: it reports an identifier, Java version, vendor and host node,
 * plus two array-valued associations. One lists the servers using the JVM, and the other lists the
 * modules running on it. CIM_J2eeModule also returns its JVMs as an array, so modules and JVMs are
 * many-to-many.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * J2eeJVM extends EnabledLogicalElement and aggregates multiple Service Class
 * instances, as well as aggregating any resources that are associated and
 * assigned to a given J2EEServer. A JVM can be involved in two aggregations.
 */
public interface CIM_J2eeJVM extends CIM_EnabledLogicalElement {

	public String getInstanceID();

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJVM";
	public static final String CIM_CLASSVERSION = "2.8.0";

	public String getJavaVersion();

	public String getJavaVendor();

	/**
	 * The name of the node (as defined in CIM_ComputerSystem.Name) on which the JVM
	 * is executing.
	 */
	public String getNode();

	/**
	 * Lists the servers that use this JVM; an implementation that does not support the lookup
	 * throws UnsupportedOperationException.
	 */
	public String[] j2eeServerUsesJVM_J2eeServer() throws UnsupportedOperationException;

	/**
	 * Each J2eeModule runs on one or more J2eeJVM instances.
	 */
	public String[] j2eeModuleUsesJVM_J2eeModule() throws UnsupportedOperationException;

}

// CIM_J2eeJVM
