/*
 * The CMM_RunningOS association of the CMM model; it refines CIM_RunningOS, whose role types it
 * keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_RunningOS;

/**
 * Represent the CMM_RunningOS interface in CMM
 */
public interface CMM_RunningOS extends CIM_RunningOS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RunningOS";
}
