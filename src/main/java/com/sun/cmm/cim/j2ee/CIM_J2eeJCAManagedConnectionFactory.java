/*
 * Describes the managed connection factory that backs JCA connection factories, exposing an
 * instance identifier and an association that lists those factories as a string array. It is the
 * many side of the pair whose single-valued end is declared in CIM_J2eeJCAConnectionFactory. The
 * lookup may throw UnsupportedOperationException when an implementation does not provide it.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * ConnectionFactories are class objects that encapsulate the physical and
 * interface characteristics of a resource manager (Resource Adapter). The
 * J2eeJCAManagedConnectionFactory defines these characteristics sufficiently to
 * autonomously manage a client's interface to a resource. It can create actual
 * connections to the ENTERPRISE INFORMATION SYSTEM, and manages an associated
 * Connection Pool, if any. The client application - a J2eeJCAConnectionFactory
 * manages the use of transactions, session security context, naming and
 * lookups, and exception support for a client application that requires a
 * connection to a resource manager.
 */
public interface CIM_J2eeJCAManagedConnectionFactory extends CIM_EnabledLogicalElement {

	/**
	 * Identifies this managed factory instance; the interface fixes no format for the string.
	 */
	public String getInstanceID();

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJCAManagedConnectionFactory";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeJCAManagedConnectionFactory instance will have a valid relationship
	 * to 0..n CF instance that defines identity and access to it
	 */
	public String[] j2eeJCAConnectionFactoryManagedConnectionFactory_J2eeJCAConnectionFactory()
			throws UnsupportedOperationException;

}

// CIM_J2eeJCAManagedConnectionFactory
