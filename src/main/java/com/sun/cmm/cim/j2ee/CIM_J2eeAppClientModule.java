/*
 * Marks application client modules as a CIM_J2eeModule subtype; it adds only its own class name
 * and version constants, which hide those declared in CIM_J2eeModule.
 */
package com.sun.cmm.cim.j2ee;

/**
 * J2eeAppClientModule extends J2eeModule, and contains version and application
 * metadata configuration information, in addition to the Module's deployment
 * descriptor.
 */
public interface CIM_J2eeAppClientModule extends CIM_J2eeModule {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeAppClientModule";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeAppClientModule
