/*
 * The CMM_ClusterServiceAccessBySAP association of the CMM model; it refines
 * CIM_ClusterServiceAccessBySAP, whose role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ClusterServiceAccessBySAP;

/**
 * Represent the CMM_ClusterServiceAccessBySAP interface in CMM
 */
public interface CMM_ClusterServiceAccessBySAP extends CIM_ClusterServiceAccessBySAP {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusterServiceAccessBySAP";
}
