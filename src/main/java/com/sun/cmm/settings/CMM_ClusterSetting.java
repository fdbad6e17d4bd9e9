/*
 * Settings of a cluster.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_ClusterSetting interface in CMM
 */
public interface CMM_ClusterSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusterSetting";
}
