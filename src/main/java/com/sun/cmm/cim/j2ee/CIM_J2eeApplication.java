/*
 * Describes a J2EE application as an ApplicationSystem that exposes its deployment descriptor and
 * two associations returned as strings. The contained modules come back as an array, and the
 * single hosting server as one value. Both association methods may throw
 * UnsupportedOperationException, so callers must handle implementations that do not provide them.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_ApplicationSystem;

/**
 * J2eeApplication extends ApplicationSystem, and is used to identify a
 * J2EE Application instance. As such, this represents a Collection of
 * information and resources. The contents of the collection can be TBD Modules,
 * deployment descriptors, class files, etc. An Application can represent
 * information about a variety of components, including an EJB contained in a
 * number of .jar files, a Web Application contained in a Web Module or .war
 * file, an application client contained in a number of .ear files and any
 * combination of these and other J2EE files.
 */
public interface CIM_J2eeApplication extends CIM_ApplicationSystem {

	public String getDeploymentDescriptor();

	/**
	 * Both constants are compile-time string constants, so classes that read them hold the
	 * compiled-in value and must be rebuilt if it changes.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeApplication";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * The J2eeApplicationModule relationship associates an application with its
	 * individual Modules
	 */
	public String[] j2eeApplicationModule_J2eeModule() throws UnsupportedOperationException;

	/**
	 * Each J2EE application executes on a J2EERunningPlatform instance
	 * (designated as J2ERunningServer), which is an abstraction of a J2EE server,
	 * device, or embedded J2EE system. This instance can support multiple
	 * SystemSpecificCollections, including Application and its contained Modules.
	 */
	public String j2eeApplicationHostedOnServer_J2eeServer() throws UnsupportedOperationException;

}

// CIM_J2eeApplication
