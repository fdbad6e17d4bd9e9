/*
 * A monitored logical disk.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_LogicalDevice;

/**
 * Represent the CMM_LogicalDisk interface in CMM
 */
public interface CMM_LogicalDisk extends CIM_LogicalDevice, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LogicalDisk";
}
