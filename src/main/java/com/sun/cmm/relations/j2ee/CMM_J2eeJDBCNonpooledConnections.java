/*
 * The CMM_J2eeJDBCNonpooledConnections association of the CMM model; it refines CIM_Dependency,
 * whose role types it keeps.
 */
package com.sun.cmm.relations.j2ee;

import com.sun.cmm.cim.relations.CIM_Dependency;

/**
 * Represent the CMM_J2eeJDBCNonpooledConnections interface in CMM
 */
public interface CMM_J2eeJDBCNonpooledConnections extends CIM_Dependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCNonpooledConnections";
}
