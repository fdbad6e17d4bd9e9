/*
 * The CMM_ServiceProcess association of the CMM model; it refines CIM_ServiceProcess, whose role
 * types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceProcess;

/**
 * Represent the CMM_ServiceProcess interface in CMM
 */
public interface CMM_ServiceProcess extends CIM_ServiceProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceProcess";
}
