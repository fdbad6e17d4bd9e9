/*
 * The CMM_ServiceProcess association of the CMM model. It extends CIM_ServiceProcess, so a lookup
 * of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceProcess;

/**
 * Represent the CMM_ServiceProcess interface in CMM
 */
public interface CMM_ServiceProcess extends CIM_ServiceProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceProcess";
}
