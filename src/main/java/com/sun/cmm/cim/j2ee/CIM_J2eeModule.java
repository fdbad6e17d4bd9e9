/*
 * Defines the base module contract over CIM_J2eeDeployedObject and adds array-valued lookups for
 * the applications that contain the module and the JVMs it runs on. Subtypes such as app client
 * and EJB modules inherit both lookups.
 */
package com.sun.cmm.cim.j2ee;

/**
 * J2eeModule extends J2eeDeployedObject, and represents a J2EE Module, which
 * can be either a Web, EJB, Application Client or Resource Adapter ('connector')
 * Module. Information contained in this abstract class consists of version and
 * metadata properties, in addition to a deployment descriptor.
 */
public interface CIM_J2eeModule extends CIM_J2eeDeployedObject {

	/**
	 * These constants hide the same-named ones in CIM_J2eeDeployedObject when read through this
	 * type.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeModule";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * The J2eeApplicationModule relationship associates an application with its
	 * individual Modules
	 */
	public String[] j2eeApplicationModule_J2eeApplication() throws UnsupportedOperationException;

	/**
	 * Each J2eeModule runs on one or more J2eeJVM instances.
	 */
	public String[] j2eeModuleUsesJVM_J2eeJVM() throws UnsupportedOperationException;

}

// CIM_J2eeModule
