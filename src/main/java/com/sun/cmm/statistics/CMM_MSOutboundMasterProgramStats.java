/*
 * Adds master program dequeue readings to the outbound connections contract: dequeued messages,
 * volume and recipients, and a dequeue failure count. All are long, and the inherited association
 * readings are available on the same object.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server Master Program statistics.
 */
public interface CMM_MSOutboundMasterProgramStats extends CMM_OutboundConnectionsStats {
    /**
     * Hides the CMM_OutboundConnectionsStats constant when it is read through this type.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSOutboundMasterProgramStats";

    /**
     * Gets the master program dequeued messages.
     *
     * @return master program dequeued messages.
     */
    public long getDequeuedMessages();

    /**
     * Gets the master program dequeued volume.
     *
     * @return master program dequeued volume.
     */
    public long getDequeuedVolume();

    /**
     * Gets the master program dequeued recipients.
     *
     * @return master program dequeued recipients.
     */
    public long getDequeuedRecipients();

    /**
     * Gets the master program message dequeued failures.
     *
     * @return master program message dequeued failures.
     */
    public long getMessageDequeuedFailures();
    
}
