/*
 * The CMM_OSProcess association of the CMM model. It extends CIM_OSProcess, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_OSProcess;

/**
 * Represent the CMM_OSProcess interface in CMM
 */
public interface CMM_OSProcess extends CIM_OSProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_OSProcess";
}
