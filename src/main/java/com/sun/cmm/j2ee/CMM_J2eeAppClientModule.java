/*
 * A monitored J2EE application client module.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeAppClientModule;

/**
 * Represent the CMM_J2eeAppClientModule interface in CMM
 */
public interface CMM_J2eeAppClientModule extends CIM_J2eeAppClientModule, CMM_J2eeModule {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeAppClientModule";
}
