/*
 * The CMM_ElementSettingData association of the CMM model; it refines CIM_ElementSettingData, whose
 * role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ElementSettingData;

/**
 * Represent the CMM_ElementSettingData interface in CMM
 */
public interface CMM_ElementSettingData extends CIM_ElementSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ElementSettingData";
}
