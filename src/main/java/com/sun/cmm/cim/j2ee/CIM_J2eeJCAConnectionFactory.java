/*
 * Describes a JCA connection factory as an enabled logical element with an instance identifier and
 * two single-valued associations. One names the JCA resource the factory is available to, and the
 * other names the managed connection factory behind it. CIM_J2eeJCAResource returns factories as
 * an array, and CIM_J2eeJCAManagedConnectionFactory does the same, so each of those owners can map
 * to many of these factories. Either lookup may throw UnsupportedOperationException.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * This Class provides an interface between application components and the Java
 * 2 Enterprise Edition (J2EE) Platform for coordinating transactions between a
 * managed environment, and a component requesting persistent storage of data on
 * an Enterprise Information System (e.g., a Relational DBMS). The Connector
 * mediates three kinds of contracts with a resource adapter: these are
 * connection management, transaction management, and security. These contracts
 * are fundamentally about exposing an enterprise application interface to
 * application components through a consistent external/internal interface
 * framework. The J2eeJCAConnectionFactory contains information required by the
 * Connector to make such connections, and is referenced by either JSP
 * Components or EJB Components in order to interact with the Connector.
 */
public interface CIM_J2eeJCAConnectionFactory extends CIM_EnabledLogicalElement {

	/**
	 * Identifies this factory instance. The interface fixes no format, and the same getter is
	 * declared on its own in several interfaces of this package.
	 */
	public String getInstanceID();

	/**
	 * These are compile-time constants that are inlined into the classes that read them.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJCAConnectionFactory";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeJCAResource component accesses 1..n instances of JCA connection
	 * factory. J2eeJCAResourceAvailableToConnectionFactory association documents
	 * which connection factories are candidates for access.
	 */
	public String j2eeConnectionFactoryAvailableToJCAResource_J2eeJCAResource() throws UnsupportedOperationException;

	/**
	 * Each J2eeJCAConnectionFactory instancewill have a valid relationship to one
	 * MCF instance that defines identity and access to the ON RESOURCE MANAGER that
	 * manages persistence of the Application Component serviced by this CF
	 */
	public String j2eeJCAConnectionFactoryManagedConnectionFactory_J2eeJCAManagedConnectionFactory()
			throws UnsupportedOperationException;

}

// CIM_J2eeJCAConnectionFactory
