/*
 * The CMM_ScopedSetting association of the CMM model; it refines CIM_ScopedSetting, whose role
 * types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ScopedSetting;

/**
 * Represent the CMM_ScopedSetting interface in CMM
 */
public interface CMM_ScopedSetting extends CIM_ScopedSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ScopedSetting";
}
