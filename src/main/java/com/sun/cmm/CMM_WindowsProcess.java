/*
 * A monitored Windows process.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Process;

/**
 * Represent the CMM_WindowsProcess interface in CMM
 */
public interface CMM_WindowsProcess extends CIM_Process, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsProcess";
}
