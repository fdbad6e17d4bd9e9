/*
 * The CMM_HostedAccessPoint association of the CMM model. It extends CIM_HostedAccessPoint, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedAccessPoint;

/**
 * Represent the CMM_HostedAccessPoint interface in CMM
 */
public interface CMM_HostedAccessPoint extends CIM_HostedAccessPoint {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedAccessPoint";
}
