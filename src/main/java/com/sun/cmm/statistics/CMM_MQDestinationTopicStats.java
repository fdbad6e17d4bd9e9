/*
 * Declares the same readings as the queue destination contract, but for a topic destination:
 * consumer and producer counts, message counts and byte totals, disk figures, high water marks,
 * and transaction-held messages. The Avg and HighWaterMark getters cover the span since the
 * destination was created, getNumMsgsIn and getMsgBytesIn cover the span since the last reset, and
 * the plain Num getters give current values. Consumer and producer counts are int, and message
 * counts and sizes are long. getDiskUtilizationRatio is a long percentage, so any fraction of a
 * percent is lost.
 */
package com.sun.cmm.statistics;

/**
 * Represents the statistics for message queuing destinations in CMM
 */
public interface CMM_MQDestinationTopicStats extends CMM_LogicalComponentStats {

    /**
     * Hides the constant of CMM_LogicalComponentStats when read through this type.
     * CMM_MQDestinationQueueStats declares identical methods, but the two interfaces share no
     * subtype relation, so code written against one does not accept the other. Every
     * implementation of this type shares this one string, since interface fields are implicitly
     * static and final.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MQDestinationTopicStats";

    /**
     * Gets the average number of active consumers since the destination was
     * created.
     *
     * @return average number of active consumers.
     */
    public int getAvgNumActiveConsumers();

    /**
     * Gets the average number of backup consumers since the destination was
     * created.
     *
     * @return average number of backup consumers.
     */
    public int getAvgNumBackupConsumers();

    /**
     * Gets the average number of consumers since the destination was created.
     *
     * @return average number of consumers.
     */
    public int getAvgNumConsumers();

    /**
     * Gets the average number of messages since the destination was created.
     *
     * @return average number of messages.
     */
    public long getAvgNumMsgs();

    /**
     * Gets the average total messages size since the destination was created.
     *
     * @return average total messages size.
     */
    public long getAvgTotalMsgBytes();

    /**
     * Returns whether the destination was manually created by admin (static)
     *
     * @return true if the destination was manually created by admin; otherwise,
     * false.
     */
    public boolean getCreatedByAdmin();

    /**
     * Returns the amount of disk space reserved by the broker for this
     * destination.
     *
     * @return disk space reserved by the broker for this destination.
     */
    public long getDiskReserved();

    /**
     * Returns the amount of disk space being used by messages in memory or
     * persisted data for this destination.
     *
     * @return total amount of messages disk usage.
     */
    public long getDiskUsed();

    /**
     * Returns the percentage of disk space used out of the broker's available
     * disk space to store messages for this destination.
     *
     * @return percentage of disk space used out of the broker's available disk
     * space to store messages for this destination.
     */
    public long getDiskUtilizationRatio();

    /**
     * Gets the total size of messages consumed from this destination since the
     * last reset.
     *
     * @return total size of messages consumed since last reset.
     */
    public long getMsgBytesIn();

    /**
     * Gets the total size of messages sent to consumers.
     *
     * @return total size of messages sent to consumers.
     */
    public long getMsgBytesOut();

    /**
     * Gets the current number of active consumers on the destination.
     *
     * @return current number of active consumers on the destination.
     */
    public int getNumActiveConsumers();

    /**
     * Gets the current number of backup consumers on the destination.
     *
     * @return current number of backup consumers on the destination.
     */
    public int getNumBackupConsumers();

    /**
     * Gets the current number of consumers on the destination.
     *
     * @return current number of consumers on the destination.
     */
    public int getNumConsumers();

    /**
     * Gets the current number of messages stored on the destination.
     *
     * @return current number of messages stored on the destination.
     */
    public long getNumMsgs();

    /**
     * Gets the total number of messages consumed from this destination since
     * the last reset.
     *
     * @return total number of messages consumed since last reset.
     */
    public long getNumMsgsIn();

    /**
     * Gets the total number of messages sent to consumers.
     *
     * @return total number of messages sent to consumers.
     */
    public long getNumMsgsOut();

    /**
     * Gets the current number of messages that have been sent to a consumer but
     * have not been acknowledged.
     *
     * @return current number of messages that have been sent to a consumer but
     * have not been acknowledged.
     */
    public long getNumMsgsPendingAcks();

    /**
     * Gets the current number of message producers on the destination.
     *
     * @return current number of message producers on the destination.
     */
    public int getNumProducers();

    /**
     * Gets the maximum total size of all messages waiting on this destination
     * since this destination was created.
     *
     * @return maximum total size of all messages waiting on this destination
     * since this destination was created
     */
    public long getMsgBytesHighWaterMark();

    /**
     * Gets the maximum number of active consumer since the destination was
     * created.
     *
     * @return maximum number of active consumer since the destination was
     * created.
     */
    public int getNumActiveConsumersHighWaterMark();

    /**
     * Gets the maximum number of backup consumer since the destination was
     * created.
     *
     * @return maximum number of backup consumer since the destination was
     * created.
     */
    public int getNumBackupConsumersHighWaterMark();

    /**
     * Gets the maximum number of consumer since the destination was created.
     *
     * @return maximum number of consumer since the destination was created.
     */
    public int getNumConsumersHighWaterMark();

    /**
     * Gets the maximum number number of messages queued to this destination
     * since this destination was created.
     *
     * @return maximum number number of messages queued to this destination
     * since this destination was created.
     */
    public long getNumMsgsHighWaterMark();

    /**
     * Gets the total size of all messages on the destination.
     *
     * @return total size of all messages on the destination.
     */
    public long getTotalMsgBytes();

    /**
     * Gets the maximum total size of all messages waiting on this destination
     * since this destination was created.
     *
     * @return maximum total size of all messages waiting on this destination
     * since this destination was created
     */
    public long getTotalMsgBytesHighWaterMark();

    /**
     * Returns whether the destination is temporary
     *
     * @return true if the destination is temporary; otherwise, false.
     */
    public boolean getTemporary();

    /**
     * Returns the destination type
     *
     * @return the destination type. It could be Queue or Topic.
     */
    public String getType();

    /**
     * Gets the number of production messages held in transactions.
     *
     * @return number of production messages held in transactions.
     */
    public long getNumMsgsHeldInTransaction();

    /**
     * Gets the total messages size of all production messages held in
     * transaction.
     *
     * @return total messages size of all production messages held in
     * transaction.
     */
    public long getTotalMsgBytesHeldInTransaction();
    
}
