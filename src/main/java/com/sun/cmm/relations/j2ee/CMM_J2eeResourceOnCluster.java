/*
 * The CMM_J2eeResourceOnCluster association of the CMM model; it refines CIM_Component, whose role
 * types it keeps.
 */
package com.sun.cmm.relations.j2ee;

import com.sun.cmm.cim.relations.CIM_Component;

/**
 * Represent the CMM_J2eeResourceOnCluster interface in CMM
 */
public interface CMM_J2eeResourceOnCluster extends CIM_Component {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeResourceOnCluster";
}
