/*
 * The CMM_ParticipatingCS association of the CMM model. It extends CIM_ParticipatingCS, so a lookup
 * of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ParticipatingCS;

/**
 * Represent the CMM_ParticipatingCS interface in CMM
 */
public interface CMM_ParticipatingCS extends CIM_ParticipatingCS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ParticipatingCS";
}
