/*
 * The CMM_ServiceAccessBySAP association of the CMM model. It extends CIM_ServiceAccessBySAP, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceAccessBySAP;

/**
 * Represent the CMM_ServiceAccessBySAP interface in CMM
 */
public interface CMM_ServiceAccessBySAP extends CIM_ServiceAccessBySAP {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessBySAP";
}
