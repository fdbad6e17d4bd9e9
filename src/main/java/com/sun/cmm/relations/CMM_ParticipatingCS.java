/*
 * The CMM_ParticipatingCS association of the CMM model; it refines CIM_ParticipatingCS, whose role
 * types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ParticipatingCS;

/**
 * Represent the CMM_ParticipatingCS interface in CMM
 */
public interface CMM_ParticipatingCS extends CIM_ParticipatingCS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ParticipatingCS";
}
