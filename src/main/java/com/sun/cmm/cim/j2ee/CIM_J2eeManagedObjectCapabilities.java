/*
 * Describes the capabilities of a J2EE managed object as three boolean flags. The flags report
 * whether the object supports state management such as start, stop and state-change registration,
 * whether it provides statistics, and whether it emits event notifications. The interface declares
 * no association methods. Callers therefore learn what a component supports only by querying these
 * flags, each of which is an independent yes or no answer.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_Capabilities;

/**
 * J2eeManagedObjectCapabilities is a subclass of Capabilities. Currently, this
 * is used to provide the minimum collection of service is collection of methods
 * that are exposed by a J2EE Application Server instance, and the specific set
 * of operations - if any - that are not required to be supported by these
 * services. However, specific Capabilities can vary from implementation to
 * implementation; to accommodate this, synchronization of this information is
 * recommended to be achieved through the InstanceID key. The minimum set of
 * operations that must be supported is defined by instances of this class. These
 * are wrapped in the SupportedServiceMethods property. In addition, the methods
 * that are optional - that is, are not required to be implemented by an J2EE
 * Application Server - are also contained in any J2eeManagedObjectCapabilities
 * instance.
 */
public interface CIM_J2eeManagedObjectCapabilities extends CIM_Capabilities {

	/**
	 * These compile-time constants are inlined into every class that reads them, so a change here
	 * reaches those classes only after they are recompiled.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeManagedObjectCapabilities";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2EE component that is configurable may be subjected to starting,
	 * stopping, initialization and shut down operations; in addition, it may be
	 * required to support registration and deregistration for state change Event
	 * notifications.
	 */
	public boolean isStateManageable();

	/**
	 * J2EE specification mandates that components capture and offer statistical
	 * information that describes their operation and quality OF SERVICE.
	 */
	public boolean isStatisticsProvider();

	/**
	 * As a minimum, the following Event notifications must be supported by EVERY
	 * J2EE Service.
	 */
	public boolean isEventProvider();

}

// CIM_J2eeManagedObjectCapabilities
