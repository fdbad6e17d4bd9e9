/*
 * Describes a generic managed J2EE object through an instance identifier and a start time returned
 * as a java.util.Date. It adds nothing else to CIM_EnabledLogicalElement apart from its class name
 * and version constants.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

import java.util.Date;

/**
 * J2eeManagedObject is a subclass of EnabledLogicalElement defined for a generic
 * Management Application. CIM defines the properties and methods associated with
 * a J2eeManagedObject, which is the cornerstone for monitoring management model.
 * A description of the properties is included, as well as the standard
 * properties used to model relationships.
 */
public interface CIM_J2eeManagedObject extends CIM_EnabledLogicalElement {

	/**
	 * Identifies this managed object; the interface fixes no format for the string.
	 */
	public String getInstanceID();

	/**
	 * These are compile-time constants that are inlined into the classes that read them.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeManagedObject";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * The StartTime property defines the time that a J2eeManagedObject was started.
	 */
	public Date getStartTime();

}

// CIM_J2eeManagedObject
