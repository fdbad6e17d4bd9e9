/*
 * A feature of a software product.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_SoftwareFeature interface in CIM
 */
public interface CIM_SoftwareFeature extends CIM_ManagedElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_SoftwareFeature";
}
