/*
 * The CMM_InstalledOS association of the CMM model. It extends CIM_InstalledOS, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_InstalledOS;

/**
 * Represent the CMM_InstalledOS interface in CMM
 */
public interface CMM_InstalledOS extends CIM_InstalledOS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_InstalledOS";
}
