/*
 * The CMM_ElementSettingData association of the CMM model. It extends CIM_ElementSettingData, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ElementSettingData;

/**
 * Represent the CMM_ElementSettingData interface in CMM
 */
public interface CMM_ElementSettingData extends CIM_ElementSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ElementSettingData";
}
