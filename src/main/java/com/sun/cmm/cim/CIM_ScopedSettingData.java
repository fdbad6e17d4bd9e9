/*
 * Settings that belong to the scope of one managed element.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_ScopedSettingData interface in CIM
 */
public interface CIM_ScopedSettingData extends CIM_SettingData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ScopedSettingData";

    /**
     * Returns the instance ID of the Managed Element related through the ScopedSetting association.
     */
    public String scopedSetting_ManagedElement();
}
