/*
 * The CMM_ServiceAccessBySAP association of the CMM model; it refines CIM_ServiceAccessBySAP, whose
 * role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceAccessBySAP;

/**
 * Represent the CMM_ServiceAccessBySAP interface in CMM
 */
public interface CMM_ServiceAccessBySAP extends CIM_ServiceAccessBySAP {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessBySAP";
}
