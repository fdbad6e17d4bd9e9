/*
 * A monitored method of an EJB.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;

/**
 * Represent the CMM_J2eeEJBMethod interface in CMM
 */
public interface CMM_J2eeEJBMethod extends CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBMethod";
}
