/*
 * The CMM_HostedService association of the CMM model. It extends CIM_HostedService, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedService;

/**
 * Represent the CMM_HostedService interface in CMM
 */
public interface CMM_HostedService extends CIM_HostedService {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedService";
}
