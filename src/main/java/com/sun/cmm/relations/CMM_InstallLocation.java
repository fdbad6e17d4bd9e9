/*
 * The CMM_InstallLocation association of the CMM model. It extends CIM_Dependency, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_Dependency;

/**
 * Represent the CMM_InstallLocation interface in CMM
 */
public interface CMM_InstallLocation extends CIM_Dependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_InstallLocation";
}
