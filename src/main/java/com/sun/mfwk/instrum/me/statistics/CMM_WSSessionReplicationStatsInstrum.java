/*
 * Declares how session replication counters are fed, extending CMM_ServiceStatsInstrum. Most
 * counters come as a set/add pair taking an int named nbr. These cover recovery and failover
 * attempts and failures, backup connection outcomes, and the puts, gets and removes sent and
 * received. Every method may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WSSessionReplicationStats.
 */
public interface CMM_WSSessionReplicationStatsInstrum extends CMM_ServiceStatsInstrum {

    /**
     * Attempts and their failures are separate counters with separate calls, and no call takes
     * both values at once.
     */
    public void setSelfRecoveryAttempts(int nbr) throws MfManagedElementInstrumException;

    public void addSelfRecoveryAttempts(int nbr) throws MfManagedElementInstrumException;

    public void setSelfRecoveryFailures(int nbr) throws MfManagedElementInstrumException;

    public void addSelfRecoveryFailures(int nbr) throws MfManagedElementInstrumException;

    public void setFailoverAttempts(int nbr) throws MfManagedElementInstrumException;

    public void addFailoverAttempts(int nbr) throws MfManagedElementInstrumException;

    public void setFailoverFailures(int nbr) throws MfManagedElementInstrumException;

    public void addFailoverFailures(int nbr) throws MfManagedElementInstrumException;

    public void setBackupConnFailures(int nbr) throws MfManagedElementInstrumException;

    public void addBackupConnFailures(int nbr) throws MfManagedElementInstrumException;

    public void setBackupConnFailoverSuccess(int nbr) throws MfManagedElementInstrumException;

    public void addBackupConnFailoverSuccess(int nbr) throws MfManagedElementInstrumException;

    /**
     * Sent and received counts are kept per operation kind, six counters in all, each with set and
     * add forms.
     */
    public void setPutsSent(int nbr) throws MfManagedElementInstrumException;

    public void addPutsSent(int nbr) throws MfManagedElementInstrumException;

    public void setGetsSent(int nbr) throws MfManagedElementInstrumException;

    public void addGetsSent(int nbr) throws MfManagedElementInstrumException;

    public void setRemovesSent(int nbr) throws MfManagedElementInstrumException;

    public void addRemovesSent(int nbr) throws MfManagedElementInstrumException;

    public void setPutsReceived(int nbr) throws MfManagedElementInstrumException;

    public void addPutsReceived(int nbr) throws MfManagedElementInstrumException;

    public void setGetsReceived(int nbr) throws MfManagedElementInstrumException;

    public void addGetsReceived(int nbr) throws MfManagedElementInstrumException;

    public void setRemovesReceived(int nbr) throws MfManagedElementInstrumException;

    public void addRemovesReceived(int nbr) throws MfManagedElementInstrumException;

    /**
     * Async queue entries are the only counter here with a substract form, so the queue size can
     * fall as well as rise.
     */
    public void setAsyncQueueEntries(int nbr) throws MfManagedElementInstrumException;

    public void addAsyncQueueEntries(int nbr) throws MfManagedElementInstrumException;

    public void substractAsyncQueueEntries(int nbr) throws MfManagedElementInstrumException;

    /**
     * The peak entry count and lock failures have only setters, and no call in this interface
     * takes both the entry count and the peak.
     */
    public void setAsyncQueuePeakEntries(int nbr) throws MfManagedElementInstrumException;

    public void setLockFailures(int nbr) throws MfManagedElementInstrumException;
}
