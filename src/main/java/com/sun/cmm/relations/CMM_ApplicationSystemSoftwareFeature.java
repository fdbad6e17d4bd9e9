/*
 * The CMM_ApplicationSystemSoftwareFeature association of the CMM model; it refines
 * CIM_ApplicationSystemSoftwareFeature, whose role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ApplicationSystemSoftwareFeature;

/**
 * Represent the CMM_ApplicationSystemSoftwareFeature interface in CMM
 */
public interface CMM_ApplicationSystemSoftwareFeature extends CIM_ApplicationSystemSoftwareFeature {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemSoftwareFeature";
}
