/*
 * Serializable snapshot of one channel's message queue. It holds counts, volumes and recipients
 * queued for immediate delivery at high, normal and low priority, the same three for later
 * delivery and in total, plus channel-held, oldest-queued and oldest-message-ID values. The
 * constructor is the only place values are set, and every getter returns its stored field
 * unchanged. The class implements no CMM statistics interface; CMM_CREATIONCLASSNAME is its only
 * link to that naming scheme.
 */
package com.sun.cmm.statistics;

import java.io.Serializable;

public class MSChannelQueueStats implements Serializable 
{
    /**
     * Name string that identifies this kind of statistic; it carries the CMM_ prefix even though
     * the class name does not.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSChannelQueueStats";
    
    /**
     * Takes 17 longs and then one String, in field order. First come nine priority values grouped
     * as high, normal and low, each group ordered messages, volume, recipients. Then come
     * later-delivery messages, volume and recipients, then the queued totals, ChannelHeld,
     * OldestMessageQueued and OldestMessageID. For example, the fifth argument is
     * NormalPriorityVolumeQueuedForImmediateDelivery. Adjacent parameters share a type, so
     * swapping two of them compiles without error and only shows up as wrong figures.
     */
    public MSChannelQueueStats ( long HighPriorityMessagesQueuedForImmediateDelivery, long HighPriorityVolumeQueuedForImmediateDelivery, long HighPriorityRecipientsQueuedForImmediateDelivery, long NormalPriorityMessagesQueuedForImmediateDelivery, long NormalPriorityVolumeQueuedForImmediateDelivery, long NormalPriorityRecipientsQueuedForImmediateDelivery, long LowPriorityMessagesQueuedForImmediateDelivery, long LowPriorityVolumeQueuedForImmediateDelivery, long LowPriorityRecipientsQueuedForImmediateDelivery, long MessagesQueuedForLaterDelivery, long VolumeQueuedForLaterDelivery, long RecipientsQueuedForLaterDelivery, long MessagesQueued, long VolumeQueued, long RecipientsQueued, long ChannelHeld, long OldestMessageQueued, String OldestMessageID)
    {
        // Values are stored exactly as passed: nothing checks for negatives, and the totals are
        // neither recomputed from nor compared with the per-priority figures.
        this.HighPriorityMessagesQueuedForImmediateDelivery = HighPriorityMessagesQueuedForImmediateDelivery;
        this.HighPriorityVolumeQueuedForImmediateDelivery = HighPriorityVolumeQueuedForImmediateDelivery;
        this.HighPriorityRecipientsQueuedForImmediateDelivery = HighPriorityRecipientsQueuedForImmediateDelivery;
        this.NormalPriorityMessagesQueuedForImmediateDelivery = NormalPriorityMessagesQueuedForImmediateDelivery;
        this.NormalPriorityVolumeQueuedForImmediateDelivery = NormalPriorityVolumeQueuedForImmediateDelivery;
        this.NormalPriorityRecipientsQueuedForImmediateDelivery = NormalPriorityRecipientsQueuedForImmediateDelivery;
        this.LowPriorityMessagesQueuedForImmediateDelivery =  LowPriorityMessagesQueuedForImmediateDelivery;
        this.LowPriorityVolumeQueuedForImmediateDelivery =  LowPriorityVolumeQueuedForImmediateDelivery;
        this.LowPriorityRecipientsQueuedForImmediateDelivery =  LowPriorityRecipientsQueuedForImmediateDelivery;
        this.MessagesQueuedForLaterDelivery = MessagesQueuedForLaterDelivery;
        this.VolumeQueuedForLaterDelivery = VolumeQueuedForLaterDelivery;
        this.RecipientsQueuedForLaterDelivery = RecipientsQueuedForLaterDelivery;
        this.MessagesQueued = MessagesQueued;
        this.VolumeQueued= VolumeQueued;
        this.RecipientsQueued = RecipientsQueued;
        this.ChannelHeld = ChannelHeld;
        this.OldestMessageQueued = OldestMessageQueued;
        // OldestMessageID is not checked for null; getOldestMessageID returns whatever was given,
        // including null.
        this.OldestMessageID = OldestMessageID;
    }
    
    public long getHighPriorityMessagesQueuedForImmediateDelivery() { return HighPriorityMessagesQueuedForImmediateDelivery; }
    public long getHighPriorityVolumeQueuedForImmediateDelivery() { return HighPriorityVolumeQueuedForImmediateDelivery; }
    public long getHighPriorityRecipientsQueuedForImmediateDelivery() { return HighPriorityRecipientsQueuedForImmediateDelivery; }
    
    public long getNormalPriorityMessagesQueuedForImmediateDelivery() { return NormalPriorityMessagesQueuedForImmediateDelivery; }
    public long getNormalPriorityVolumeQueuedForImmediateDelivery() { return NormalPriorityVolumeQueuedForImmediateDelivery; }
    public long getNormalPriorityRecipientsQueuedForImmediateDelivery() { return NormalPriorityRecipientsQueuedForImmediateDelivery; }
    
    public long getLowPriorityMessagesQueuedForImmediateDelivery() { return LowPriorityMessagesQueuedForImmediateDelivery; }
    public long getLowPriorityVolumeQueuedForImmediateDelivery() { return LowPriorityVolumeQueuedForImmediateDelivery; }
    public long getLowPriorityRecipientsQueuedForImmediateDelivery() { return LowPriorityRecipientsQueuedForImmediateDelivery; }
    
    public long getMessagesQueuedForLaterDelivery() { return MessagesQueuedForLaterDelivery; }
    public long getVolumeQueuedForLaterDelivery() { return VolumeQueuedForLaterDelivery; }
    public long getRecipientsQueuedForLaterDelivery() { return RecipientsQueuedForLaterDelivery; }
    
    /**
     * These three totals come straight from constructor arguments, not from adding up the priority
     * and later-delivery getters.
     */
    public long getMessagesQueued() { return MessagesQueued; }
    public long getVolumeQueued() { return VolumeQueued; }
    public long getRecipientsQueued() { return RecipientsQueued; }
    public long getChannelHeld() { return ChannelHeld; }
    public long getOldestMessageQueued() { return OldestMessageQueued; }
    public String getOldestMessageID() { return OldestMessageID; }
    
    /**
     * All fields are final and assigned once in the constructor; no method changes them
     * afterwards.
     */
    private final long HighPriorityMessagesQueuedForImmediateDelivery;
    private final long HighPriorityVolumeQueuedForImmediateDelivery;
    private final long HighPriorityRecipientsQueuedForImmediateDelivery;
    private final long NormalPriorityMessagesQueuedForImmediateDelivery;
    private final long NormalPriorityVolumeQueuedForImmediateDelivery;
    private final long NormalPriorityRecipientsQueuedForImmediateDelivery;
    private final long LowPriorityMessagesQueuedForImmediateDelivery;
    private final long LowPriorityVolumeQueuedForImmediateDelivery;
    private final long LowPriorityRecipientsQueuedForImmediateDelivery;
    private final long MessagesQueuedForLaterDelivery;
    private final long VolumeQueuedForLaterDelivery;
    private final long RecipientsQueuedForLaterDelivery;
    private final long MessagesQueued;
    private final long VolumeQueued;
    private final long RecipientsQueued;
    private final long ChannelHeld;
    private final long OldestMessageQueued;
    /**
     * This is the only reference-typed field, and as a String it cannot be altered through its
     * getter.
     */
    private final String OldestMessageID;
    
}
