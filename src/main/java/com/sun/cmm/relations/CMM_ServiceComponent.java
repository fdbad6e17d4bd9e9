/*
 * The CMM_ServiceComponent association of the CMM model. It extends CIM_ServiceComponent, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ServiceComponent;

/**
 * Represent the CMM_ServiceComponent interface in CMM
 */
public interface CMM_ServiceComponent extends CIM_ServiceComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceComponent";
}
