/*
 * An installed product; it runs application systems.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ManagedElement;

/**
 * Represent the CMM_InstalledProduct interface in CMM
 */
public interface CMM_InstalledProduct extends CIM_ManagedElement {

    public static final String CMM_CREATIONCLASSNAME = "CMM_InstalledProduct";
}
