/*
 * Keeps two String replication settings, cluster members and current backup id, with synchronized
 * accessors. Setters log, pass the new value to enteringSetChecking, then store the String cast of
 * what updateAttribute returns.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_WSSessionReplicationSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_WSSessionReplicationSettingInstrum</CODE> interface.
 *
 * @see CMM_WSSessionReplicationSettingInstrum
 */
public class CMM_WSSessionReplicationSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_WSSessionReplicationSettingInstrum {

    /**
     * Both are null until first set, so the getters can return null.
     */
    private String clusterMembers;
    private String currentBackupId;
    private Logger logger = getLogger();

    public synchronized void setClusterMembers(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WSSessionReplicationSettingInstrumImpl", "setClusterMembers", value);
        enteringSetChecking(value);
        // If updateAttribute returned a non-String, the cast would throw ClassCastException and
        // clusterMembers would keep its old value.
        clusterMembers = (String) updateAttribute("ClusterMembers", clusterMembers, value);
    }

    public synchronized void setCurrentBackupId(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WSSessionReplicationSettingInstrumImpl", "setCurrentBackupId", value);
        enteringSetChecking(value);
        currentBackupId = (String) updateAttribute("CurrentBackupId", currentBackupId, value);
    }

    /**
     * Returns the stored reference as is; String is immutable, so callers cannot alter it.
     */
    public synchronized String getClusterMembers() throws MfManagedElementInstrumException {
        return clusterMembers;
    }

    public synchronized String getCurrentBackupId() throws MfManagedElementInstrumException {
        return currentBackupId;
    }
}
