/*
 * The CMM_ServiceComponent association of the CMM model; it refines CIM_ServiceComponent, whose
 * role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceComponent;

/**
 * Represent the CMM_ServiceComponent interface in CMM
 */
public interface CMM_ServiceComponent extends CIM_ServiceComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceComponent";
}
