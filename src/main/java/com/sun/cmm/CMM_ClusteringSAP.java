/*
 * A monitored access point of a cluster.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ClusteringSAP;

/**
 * Represent the CMM_ClusteringSAP interface in CMM
 */
public interface CMM_ClusteringSAP extends CIM_ClusteringSAP, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusteringSAP";
}
