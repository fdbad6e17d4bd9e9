/*
 * Acts as a marker resource subtype for JMS access, holding only its own class name and version
 * constants.
 */
package com.sun.cmm.cim.j2ee;

/**
 * JMSResource represents access to the JMS API
 */
public interface CIM_J2eeJMSResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJMSResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeJMSResource
