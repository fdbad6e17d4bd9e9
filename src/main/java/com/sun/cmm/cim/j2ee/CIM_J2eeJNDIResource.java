/*
 * Acts as a marker resource subtype for the naming function and declares no methods. Reading
 * CIM_CREATIONCLASSNAME through this interface yields this class's own name.
 */
package com.sun.cmm.cim.j2ee;

/**
 * J2eeJNDIResource extends J2eeResource and represents the J2EENaming Function
 * that permits access to remote components through a convenient aliasing
 * mechanism. J2EENaming Server exposes a network API that remote clients can
 * use to access beans deployed in it.
 */
public interface CIM_J2eeJNDIResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJNDIResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeJNDIResource
