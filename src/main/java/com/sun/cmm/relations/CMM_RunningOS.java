/*
 * The CMM_RunningOS association of the CMM model. It extends CIM_RunningOS, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_RunningOS;

/**
 * Represent the CMM_RunningOS interface in CMM
 */
public interface CMM_RunningOS extends CIM_RunningOS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RunningOS";
}
