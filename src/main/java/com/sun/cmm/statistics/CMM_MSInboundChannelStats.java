/*
 * Adds received and rejected totals to the inbound connections contract, each split into
 * recipients, messages and volume. All are long counts. The volume getters count kilobytes, so
 * they cannot be compared with byte-based readings without conversion.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server inbound channels in CMM
 */
public interface CMM_MSInboundChannelStats extends CMM_InboundConnectionsStats {
    /**
     * Interface fields are implicitly static and final, so this one string is shared by every
     * implementation and cannot be changed at run time.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSInboundChannelStats";

    /**
     * Gets a count of the total number of recipients received by this channel
     *
     * @return the number of message recipients
     */
    public long getReceivedRecipients();

    /**
     * Gets a count of the total volume (KB) of messages received by this
     * channel
     *
     * @return the KBytes of message traffic
     */
    public long getReceivedVolume();

    /**
     * Gets a count of the total number of messages received by this channel
     *
     * @return the number of messages
     */
    public long getReceivedMessages();

    /**
     * Gets a count of the total number of recipients rejected by this channel.
     *
     * @return the number of recipients rejected
     */
    public long getRejectedRecipients();

    /**
     * Gets a count of the total volume (KB) of messages rejected by this
     * channel
     *
     * @return the KBytes of message traffic rejected
     */
    public long getRejectedVolume();

    /**
     * Gets a count of the total number of messages rejected by this channel
     *
     * @return the number of messages rejected
     */
    public long getRejectedMessages();
    
}
