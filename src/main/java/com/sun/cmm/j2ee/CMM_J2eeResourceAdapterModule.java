/*
 * A monitored resource adapter module.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeModule;

/**
 * Represent the CMM_J2eeResourceAdapterModule interface in CMM
 */
public interface CMM_J2eeResourceAdapterModule extends CIM_J2eeModule, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeResourceAdapterModule";
}
