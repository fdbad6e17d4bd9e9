/*
 * A monitored J2EE module.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeModule;

/**
 * Represent the CMM_J2eeModule interface in CMM
 */
public interface CMM_J2eeModule extends CIM_J2eeModule, CMM_J2eeDeployedObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeModule";
}
