/*
 * A monitored database.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_CommonDatabase;

/**
 * Represent the CMM_CommonDatabase interface in CMM
 */
public interface CMM_CommonDatabase extends CIM_CommonDatabase, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_CommonDatabase";
}
