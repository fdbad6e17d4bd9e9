/*
 * Settings of a service access URI.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_ServiceAccessURISetting interface in CMM
 */
public interface CMM_ServiceAccessURISetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessURISetting";
}
