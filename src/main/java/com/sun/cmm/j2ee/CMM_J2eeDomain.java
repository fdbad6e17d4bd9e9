/*
 * A monitored J2EE domain.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeDomain;

/**
 * Represent the CMM_J2eeDomain interface in CMM
 */
public interface CMM_J2eeDomain extends CIM_J2eeDomain, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeDomain";
}
