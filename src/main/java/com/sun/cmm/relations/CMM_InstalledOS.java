/*
 * The CMM_InstalledOS association of the CMM model; it refines CIM_InstalledOS, whose role types it
 * keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_InstalledOS;

/**
 * Represent the CMM_InstalledOS interface in CMM
 */
public interface CMM_InstalledOS extends CIM_InstalledOS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_InstalledOS";
}
