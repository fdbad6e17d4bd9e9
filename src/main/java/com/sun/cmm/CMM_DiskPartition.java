/*
 * A monitored disk partition.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_LogicalDevice;

/**
 * Represent the CMM_DiskPartition interface in CMM
 */
public interface CMM_DiskPartition extends CIM_LogicalDevice, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DiskPartition";
}
