/*
 * Serves as the base for every bean kind; CIM_J2eeEntityBean and CIM_J2eeMessageDrivenBean extend
 * it. Its single association returns the containing EJB module as one string, while
 * CIM_J2eeEJBModule returns its beans as an array. In these signatures the two ends are therefore
 * one-to-many, and either lookup may throw UnsupportedOperationException.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_Service;

/**
 * J2eeEJB extends Service, and represents one of the three kind of EJB
 * instances that could be contained in an EJBModule: Session Beans, Entity
 * Beans or Message-driven Beans. This is an abstract class and includes only
 * minimal information about the EJBs it portrays.
 */
public interface CIM_J2eeEJB extends CIM_Service {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeEJB";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeEJB is contained in a J2eeEJBModule. It is conceivable that
	 * individual EJBs may be contained in several EJBModules. To capture this
	 * information and to avoid proliferation of multiple instances of the same EJB,
	 * there needs to be a specific means of representing this aggregation. The
	 * J2eeEJBInModule association is introduced to capture this many-to-many
	 * relationship.
	 */
	public String j2eeEJBInModule_J2eeEJBModule() throws UnsupportedOperationException;

}

// CIM_J2eeEJB
