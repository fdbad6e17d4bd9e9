/*
 * A monitored resource adapter.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeResourceAdapter;

/**
 * Represent the CMM_J2eeResourceAdapter interface in CMM
 */
public interface CMM_J2eeResourceAdapter extends CIM_J2eeResourceAdapter, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeResourceAdapter";
}
