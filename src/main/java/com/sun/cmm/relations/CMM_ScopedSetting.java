/*
 * The CMM_ScopedSetting association of the CMM model. It extends CIM_ScopedSetting, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ScopedSetting;

/**
 * Represent the CMM_ScopedSetting interface in CMM
 */
public interface CMM_ScopedSetting extends CIM_ScopedSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ScopedSetting";
}
