/*
 * The CMM_HostedService association of the CMM model; it refines CIM_HostedService, whose role
 * types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedService;

/**
 * Represent the CMM_HostedService interface in CMM
 */
public interface CMM_HostedService extends CIM_HostedService {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedService";
}
