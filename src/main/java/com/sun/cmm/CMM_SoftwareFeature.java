/*
 * A feature of an installed product.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_SoftwareFeature;

/**
 * Represent the CMM_SoftwareFeature interface in CMM
 */
public interface CMM_SoftwareFeature extends CIM_SoftwareFeature {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SoftwareFeature";
}
