/*
 * The CMM_HostedClusterSAP association of the CMM model. It extends CIM_HostedClusterSAP, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedClusterSAP;

/**
 * Represent the CMM_HostedClusterSAP interface in CMM
 */
public interface CMM_HostedClusterSAP extends CIM_HostedClusterSAP {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedClusterSAP";
}
