/*
 * Statistics of the session replication of a web server.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WSSessionReplicationStats interface in CMM
 */
public interface CMM_WSSessionReplicationStats extends CMM_ServiceStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSSessionReplicationStats";

    /**
     * Returns the Self Recovery Attempts.
     */
    public int getSelfRecoveryAttempts();

    /**
     * Returns the Self Recovery Failures.
     */
    public int getSelfRecoveryFailures();

    /**
     * Returns the Failover Attempts.
     */
    public int getFailoverAttempts();

    /**
     * Returns the Failover Failures.
     */
    public int getFailoverFailures();

    /**
     * Returns the Backup Conn Failures.
     */
    public int getBackupConnFailures();

    /**
     * Returns the Backup Conn Failover Success.
     */
    public int getBackupConnFailoverSuccess();

    /**
     * Returns the Puts Sent.
     */
    public int getPutsSent();

    /**
     * Returns the Gets Sent.
     */
    public int getGetsSent();

    /**
     * Returns the Removes Sent.
     */
    public int getRemovesSent();

    /**
     * Returns the Puts Received.
     */
    public int getPutsReceived();

    /**
     * Returns the Gets Received.
     */
    public int getGetsReceived();

    /**
     * Returns the Removes Received.
     */
    public int getRemovesReceived();

    /**
     * Returns the Async Queue Entries.
     */
    public int getAsyncQueueEntries();

    /**
     * Returns the Async Queue Peak Entries.
     */
    public int getAsyncQueuePeakEntries();

    /**
     * Returns the Lock Failures.
     */
    public int getLockFailures();
}
