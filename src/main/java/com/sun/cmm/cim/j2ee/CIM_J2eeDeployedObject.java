/*
 * Describes any deployed J2EE element, viewed as a Service, through two descriptor strings: a
 * generic one and a server-specific one. Its documentation allows the server-specific value to be
 * null when no such data exists. CIM_J2eeModule extends this interface, so every module type
 * inherits both getters, and each subtype's own constant pair hides the pair declared here.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_Service;

/**
 * J2eeDeployedObject is a J2EE role for Service, and, therefore, is quite
 * abstract. 'Deployed' implies there is a deployment descriptor available that
 * contains Property information, as well as references to other elements (files
 * or objects) that comprise the deployed component. However, the content, use,
 * and implementation of these 'deployment descriptors' (i.e., potentially
 * Service-specific Property information) can vary considerably. The two
 * individual deployment descriptor properties defined for this class capture
 * information for a 1) generic deployment descriptor and 2) a Service that has
 * deployment information that is specific to the Service.
 */
public interface CIM_J2eeDeployedObject extends CIM_Service {

	/** A unique, vendor-supplied identifier for a deployment descriptor. */
	public String getDeploymentDescriptor();

	/**
	 * This property is used for storing deployment descriptor information that is
	 * specific to each server. For instance, if a Module is a valid J2EE
	 * (server-neutral) Module, but has certain server-specific settings (such as
	 * BEA's use of 'weblogic-ejb-jar.xml' for naming their custom descriptors), the
	 * requisite information can be included here. If there is no such information,
	 * this property will have a NULL value.
	 */
	public String getServerSpecificDeploymentDescriptor();

	/**
	 * These are compile-time constants, so any code that reads them keeps the value it was
	 * compiled with until it is rebuilt.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeDeployedObject";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeDeployedObject
