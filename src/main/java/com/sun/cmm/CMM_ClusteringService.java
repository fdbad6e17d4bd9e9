/*
 * A monitored service of a cluster.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ClusteringService;

/**
 * Represent the CMM_ClusteringService interface in CMM
 */
public interface CMM_ClusteringService extends CIM_ClusteringService, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusteringService";
}
