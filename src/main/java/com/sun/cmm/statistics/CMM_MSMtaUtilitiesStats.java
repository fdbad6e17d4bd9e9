/*
 * Reports four independent booleans for the job controller thread: whether a backup, restore,
 * recover or QM run is in progress. Each flag comes from its own getter, so reading several of
 * them gives no promise that they describe the same instant.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server MTA utilities statistics.
 */
public interface CMM_MSMtaUtilitiesStats extends CMM_Statistic {

    /**
     * Shared by all implementations, since interface fields are implicitly public, static and
     * final.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSMtaUtilitiesStats";

    /**
     * Indicates the cmm msservice status of the job controller thread running backup
     *
     * @return true if backup is running, otherwise false.
     */
    public boolean isBackupRunning();

    /**
     * Indicates the cmm msservice status of the job controller thread running restore
     *
     * @return true if restore is running, otherwise false.
     */
    public boolean isRestoreRunning();

    /**
     * Indicates the cmm msservice status of the job controller thread running recover
     *
     * @return true if recover is running, otherwise false.
     */
    public boolean isRecoverRunning();

    /**
     * Indicates the cmm msservice status of the job controller thread running QM
     *
     * @return true if QM is running, otherwise false.
     */
    public boolean isQMRunning();

}
