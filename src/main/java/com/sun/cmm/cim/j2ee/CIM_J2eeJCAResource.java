/*
 * Defines a resource subtype for JCA access and adds an association that lists the connection
 * factories available to it as a string array. Each factory reports this resource back as a single
 * string, and the lookup may throw UnsupportedOperationException.
 */
package com.sun.cmm.cim.j2ee;

/**
 * JCAResourcein a JSRservloet or an EJRBean enables these Application
 * Components to acces the J2eeJCAConnectionFactory obhect that references the
 * ManagedConnectionFactory that implements a resource specific MCF corresponding
 * to the Enterprise Information System being accessed.
 */
public interface CIM_J2eeJCAResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJCAResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeJCAResource component accesses 1..n instances of JCA connection
	 * factory. J2eeJCAResourceAvailableToConnectionFactory association documents
	 * which connection factories are candidates for access.
	 */
	public String[] j2eeConnectionFactoryAvailableToJCAResource_J2eeJCAConnectionFactory()
			throws UnsupportedOperationException;

}

// CIM_J2eeJCAResource
