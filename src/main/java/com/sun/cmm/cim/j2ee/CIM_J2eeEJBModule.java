/*
 * Defines a module subtype for EJB content and adds an association that lists the contained beans
 * as a string array. That array is the many side paired with the single-valued module lookup in
 * CIM_J2eeEJB.
 */
package com.sun.cmm.cim.j2ee;

/**
 * J2eeEJBModule extends J2eeModule, and represents an EJB-specific subset of
 * the contents of a J2eeModule. As such, this subclass is used to define the
 * contents of a J2eeModule that can contain Entity Beans, Session Beans and
 * Message-driven Beans. Version information, metadata and a deployment
 * descriptor are contained in the parent J2eeModule Class.
 */
public interface CIM_J2eeEJBModule extends CIM_J2eeModule {

	/**
	 * These constants hide the same-named ones in CIM_J2eeModule when read through this type.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeEJBModule";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeEJBModule contains EJBs. This containment must be implemented as a
	 * JEEComponent relationship, but we must force subclassing so that the
	 * collection is constrained to only J2eeEJBs.
	 */
	public String[] j2eeEJBInModule_J2eeEJB() throws UnsupportedOperationException;

}

// CIM_J2eeEJBModule
