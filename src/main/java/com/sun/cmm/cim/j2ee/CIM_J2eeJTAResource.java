/*
 * Acts as a marker resource subtype for the transactions function and declares no methods. Reading
 * its constants through this interface yields this class's own name and version.
 */
package com.sun.cmm.cim.j2ee;

/**
 * J2eeJTAResource extends J2eeResource and represents the J2EE Transactions API
 * Function. JTA is an optional but required component in the overall J2EE. It
 * permitslocking new object references in a persistent store as well as access
 * to these objects.
 */
public interface CIM_J2eeJTAResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJTAResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeJTAResource
