/*
 * Acts as a marker resource subtype for JavaMail access, holding only its class name and version
 * constants.
 */
package com.sun.cmm.cim.j2ee;

/**
 * JavaMailResource represents access to the JavaMail API.
 */
public interface CIM_J2eeJavaMailResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJavaMailResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeJavaMailResource
