/*
 * A monitored cluster.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Cluster;

/**
 * Represent the CMM_Cluster interface in CMM
 */
public interface CMM_Cluster extends CIM_Cluster, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Cluster";
}
