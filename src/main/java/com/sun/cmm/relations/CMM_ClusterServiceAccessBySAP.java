/*
 * The CMM_ClusterServiceAccessBySAP association of the CMM model. It extends
 * CIM_ClusterServiceAccessBySAP, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ClusterServiceAccessBySAP;

/**
 * Represent the CMM_ClusterServiceAccessBySAP interface in CMM
 */
public interface CMM_ClusterServiceAccessBySAP extends CIM_ClusterServiceAccessBySAP {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusterServiceAccessBySAP";
}
