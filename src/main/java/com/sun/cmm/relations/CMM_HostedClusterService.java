/*
 * The CMM_HostedClusterService association of the CMM model; it refines CIM_HostedClusterService,
 * whose role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedClusterService;

/**
 * Represent the CMM_HostedClusterService interface in CMM
 */
public interface CMM_HostedClusterService extends CIM_HostedClusterService {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedClusterService";
}
