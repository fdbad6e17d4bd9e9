/*
 * Declares two string settings, the cluster members and the current backup id. They are written on
 * a session-replication setting element that sits directly over CIM_SettingDataInstrum.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WSSessionReplicationSetting.
 */
public interface CMM_WSSessionReplicationSettingInstrum extends CIM_SettingDataInstrum {

    public void setClusterMembers(String value) throws MfManagedElementInstrumException;

    public void setCurrentBackupId(String value) throws MfManagedElementInstrumException;
}
