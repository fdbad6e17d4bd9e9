/*
 * Extends the outbound connections contract with per-channel message server totals: delivered,
 * attempted and failed counts split into messages, recipients and volume, a submitted count, a
 * first-attempt count, two cumulative delivery times, master and slave process counts (each as an
 * ever-started total and a currently active count), loops detected, scheduled retries, and
 * successful and failed conversions. Every reading is a long. An object of this type also answers
 * the inherited association water marks, failure reason and activity dates.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server Outbound Channel statistics.
 */
public interface CMM_MSOutboundChannelStats extends CMM_OutboundConnectionsStats {
    /**
     * Hides the constant declared in CMM_OutboundConnectionsStats. Reading it through that parent
     * type gives the parent's string, because static field access follows the declared type.
     * CMM_MSDeliveryServiceStats has getters with the same names and return types, but it is not a
     * supertype of this interface, so neither can stand in for the other.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSOutboundChannelStats";

    /**
     * Gets the cmm msservice delivered recipients.
     *
     * @return cmm msservice delivered recipients.
     */
    public long getDeliveredRecipients();

    /**
     * Gets the cmm msservice delivered volume.
     *
     * @return cmm msservice delivered volume.
     */
    public long getDeliveredVolume();

    /**
     * Gets the cmm msservice delivered messages.
     *
     * @return cmm msservice delivered messages.
     */
    public long getDeliveredMessages();

    /**
     * Gets the cmm msservice delivered at first attempt.
     *
     * @return cmm msservice delivered at first attempt.
     */
    public long getDeliveredFirstAttempt();

    /**
     * Gets the cmm msservice cumulative time.
     *
     * @return cmm msservice cumulative time.
     */
    public long getCumulativeTimeToDeliver();

    /**
     * Gets the cmm msservice cumulative time.
     *
     * @return cmm msservice cumulative time.
     */
    public long getCumulativeTimeToDeliverFirstAttempt();

    /**
     * Gets the cmm msservice attempted messages.
     *
     * @return cmm msservice attempted messages.
     */
    public long getAttemptedMessages();

    /**
     * Gets the cmm msservice attempted recipients.
     *
     * @return cmm msservice attempted recipients.
     */
    public long getAttemptedRecipients();

    /**
     * Gets the cmm msservice attempted volume.
     *
     * @return cmm msservice attempted volume.
     */
    public long getAttemptedVolume();

    /**
     * Gets the cmm msservice submitted messages.
     *
     * @return cmm msservice submitted messages.
     */
    public long getSubmittedMessages();

    /**
     * Gets the cmm msservice failed messages.
     *
     * @return cmm msservice failed messages.
     */
    public long getFailedMessages();

    /**
     * Gets the cmm msservice failed recipients.
     *
     * @return cmm msservice failed recipients.
     */
    public long getFailedRecipients();

    /**
     * Gets the cmm msservice failed volume.
     *
     * @return cmm msservice failed volume.
     */
    public long getFailedVolume();

    /**
     * Gets the cmm msservice number of master processes ever started.
     *
     * @return cmm msservice number of master processes ever started.
     */
    public long getNumberOfMasterProcessesEverStarted();

    /**
     * Gets the cmm msservice number of active master processes.
     *
     * @return cmm msservice number of active master processes.
     */
    public long getNumberOfMasterProcesses();

    /**
     * Gets the cmm msservice number of slave processes ever started.
     *
     * @return cmm msservice number of slave processes ever started.
     */
    public long getNumberOfSlaveProcessesEverStarted();

    /**
     * Gets the cmm msservice number of active slave processes.
     *
     * @return cmm msservice number of active slave processes.
     */
    public long getNumberOfSlaveProcesses();

    /**
     * Gets the cmm msservice number of loops detected.
     *
     * @return cmm msservice number of loops detected.
     */
    public long getNumberOfLoopsDetected();

    /**
     * Gets the cmm msservice scheduled retry.
     *
     * @return cmm msservice scheduled retry.
     */
    public long getScheduledRetry();

    /**
     * Gets the cmm msservice successful converted messages.
     *
     * @return cmm msservice successful converted messages.
     */
    public long getSuccessfulConvertedMessages();

    /**
     * Gets the cmm msservice failed converted messages.
     *
     * @return cmm msservice failed converted messages.
     */
    public long getFailedConvertedMessages();
    
}
