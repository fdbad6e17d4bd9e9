/*
 * The CMM_HostedClusterService association of the CMM model. It extends CIM_HostedClusterService,
 * so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedClusterService;

/**
 * Represent the CMM_HostedClusterService interface in CMM
 */
public interface CMM_HostedClusterService extends CIM_HostedClusterService {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedClusterService";
}
