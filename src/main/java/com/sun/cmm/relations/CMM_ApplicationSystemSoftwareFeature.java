/*
 * The CMM_ApplicationSystemSoftwareFeature association of the CMM model. It extends
 * CIM_ApplicationSystemSoftwareFeature, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ApplicationSystemSoftwareFeature;

/**
 * Represent the CMM_ApplicationSystemSoftwareFeature interface in CMM
 */
public interface CMM_ApplicationSystemSoftwareFeature extends CIM_ApplicationSystemSoftwareFeature {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemSoftwareFeature";
}
