/*
 * A J2EE resource adapter.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * Represent the CIM_J2eeResourceAdapter interface in CIM
 */
public interface CIM_J2eeResourceAdapter extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeResourceAdapter";
}
