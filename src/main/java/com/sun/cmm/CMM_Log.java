/*
 * A monitored log.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Log;

/**
 * Represent the CMM_Log interface in CMM
 */
public interface CMM_Log extends CIM_Log, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Log";
}
