/*
 * Declares per access URI directory operation counters: referrals, chainings, security rejections,
 * errors, and shadow replication updates received and supplied. All six are long counts read
 * through independent getters. The contract has no setters and no reset method, so callers can
 * only read the values.
 */
package com.sun.cmm.statistics;

/**
 * Represents the statistics for the RFC 2605 Service Access URI in CMM
 */
public interface CMM_RFC2605ServiceAccessURIStats extends CMM_Statistic {

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this one string.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2605ServiceAccessURIStats";

    /**
     * Returns the number of direcory operations that have been referred by this SAU.
     *
     * @return number of direcory operations that have been referred
     */
    public long getReferralsCount();

    /**
     * Returns the the number of directory operations that have been chained by this SAU.
     *
     * @return number of directory operations that have been chained
     */
    public long getChainingsCount();

    /**
     * Returns the number of directory operations which have been rejected due to security reasons by this SAU.
     *
     * @return number of directory operations rejected due to security reasons
     */
    public long getSecurityErrorsCount();

    /**
     * Returns the number of directory operations which failed due to errors that by the DSA which have been returned to the user.
     *
     * @return number of directory operations which failed due to errors
     */
    public long getErrorsCount();

    /**
     * Returns the number of updates which were received via shadow replication by this SAU.
     *
     * @return number of updates which were received via shadow replication
     */
    public long getReplicationUpdatesInCount();

    /**
     * Returns the number of updates which were supplied via shadow replication by this SAU.
     *
     * @return number of updates which were supplied via shadow replication
     */
    public long getReplicationUpdatesOutCount();
}
