/*
 * Settings of a web server session replication.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_WSSessionReplicationSetting interface in CMM
 */
public interface CMM_WSSessionReplicationSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSSessionReplicationSetting";

    /**
     * Returns the Cluster Members.
     */
    public String getClusterMembers();

    /**
     * Returns the Current Backup Id.
     */
    public String getCurrentBackupId();
}
