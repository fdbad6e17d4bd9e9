/*
 * Snapshot of one outbound channel. It holds delivered, attempted, submitted and failed counts by
 * messages, recipients and volume, and cumulative delivery times. It also holds master and slave
 * process counts, loops detected, scheduled retries, outbound association counts with high and low
 * water marks, the last activity and last association attempt times, and the last connect failure
 * reason. The constructor sets every field once, and each getter returns its field as stored. Like
 * MSChannelQueueStats, it is Serializable and implements no CMM statistics interface.
 */
package com.sun.cmm.statistics;

import java.io.Serializable;
import java.util.Date;

public class MSOutboundChannelStats implements Serializable 
{
    /**
     * Name string that identifies this kind of statistic, with the CMM_ prefix that the class name
     * lacks.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSOutboundChannelStats";
    
    /**
     * Takes 24 longs, then two Dates, then the String, in parameter order. The longs are delivered
     * recipients, volume, messages and first-attempt count; the two cumulative times; attempted
     * messages, recipients and volume; submitted messages; failed messages, recipients and volume;
     * the four process counts; loops; retries; and then the five association counts. For example,
     * argument 20 is OutboundAssociations and argument 21 is its high water mark. Neighbouring
     * parameters of the same type can be swapped without a compile error.
     */
    public MSOutboundChannelStats(
        long DeliveredRecipients,
        long DeliveredVolume,
        long DeliveredMessages,
        long DeliveredFirstAttempt,
        long CumulativeTimeToDeliver,
        long CumulativeTimeToDeliverFirstAttempt,
        long AttemptedMessages,
        long AttemptedRecipients,
        long AttemptedVolume,
        long SubmittedMessages,
        long FailedMessages,
        long FailedRecipients,
        long FailedVolume,
        long NumberOfMasterProcessesEverStarted,
        long NumberOfMasterProcesses,
        long NumberOfSlaveProcessesEverStarted,
        long NumberOfSlaveProcesses,
        long NumberOfLoopsDetected,
        long ScheduledRetry, 
        long OutboundAssociations, 
        long OutboundAssociationsHighWaterMark,
        long OutboundAssociationsLowWaterMark,
        long TotalOutboundAssociations,
        long FailedOutboundAssociations, 
        Date LastOutboundActivity,
        Date LastOutboundAssociationAttempt,
        String OutboundConnectFailureReason)
    {
        // Values are stored as passed, with no range check and no cross-check between related
        // counts.
        this.DeliveredRecipients = DeliveredRecipients;
        this.DeliveredVolume = DeliveredVolume;
        this.DeliveredMessages = DeliveredMessages;
        this.DeliveredFirstAttempt = DeliveredFirstAttempt;
        this.CumulativeTimeToDeliver = CumulativeTimeToDeliver;
        this.CumulativeTimeToDeliverFirstAttempt = CumulativeTimeToDeliverFirstAttempt;
        this.AttemptedMessages = AttemptedMessages; 
        this.AttemptedRecipients = AttemptedRecipients;
        this.AttemptedVolume = AttemptedVolume;
        this.SubmittedMessages = SubmittedMessages;
        this.FailedMessages = FailedMessages; 
        this.FailedRecipients = FailedRecipients; 
        this.FailedVolume = FailedVolume;
        this.NumberOfMasterProcessesEverStarted = NumberOfMasterProcessesEverStarted;
        this.NumberOfMasterProcesses = NumberOfMasterProcesses; 
        this.NumberOfSlaveProcessesEverStarted = NumberOfSlaveProcessesEverStarted;
        this.NumberOfSlaveProcesses = NumberOfSlaveProcesses;
        this.NumberOfLoopsDetected = NumberOfLoopsDetected;
        this.ScheduledRetry = ScheduledRetry;
        this.OutboundAssociations = OutboundAssociations;
        this.OutboundAssociationsHighWaterMark = OutboundAssociationsHighWaterMark;
        this.OutboundAssociationsLowWaterMark = OutboundAssociationsLowWaterMark;
        this.TotalOutboundAssociations = TotalOutboundAssociations;
        this.FailedOutboundAssociations = FailedOutboundAssociations;
        // The reason string and both Dates may be null; none of them is checked.
        this.OutboundConnectFailureReason = OutboundConnectFailureReason;
        // The Dates are kept by reference, not copied, so the caller's Date object and this
        // snapshot share state.
        this.LastOutboundActivity = LastOutboundActivity;
        this.LastOutboundAssociationAttempt = LastOutboundAssociationAttempt;
    }
    
    public long getDeliveredRecipients() { return DeliveredRecipients; }
    public long getDeliveredVolume() { return DeliveredVolume; }
    public long getDeliveredMessages() { return DeliveredMessages; }
    public long getDeliveredFirstAttempt() { return DeliveredFirstAttempt; }
    /**
     * The two cumulative times are returned as given; no averaging is done here.
     */
    public long getCumulativeTimeToDeliver (){ return CumulativeTimeToDeliver; }
    public long getCumulativeTimeToDeliverFirstAttempt (){ return CumulativeTimeToDeliverFirstAttempt; }
    public long getAttemptedMessages(){ return AttemptedMessages; }
    public long getAttemptedRecipients(){ return AttemptedRecipients; }
    public long getAttemptedVolume(){ return AttemptedVolume; }
    public long getSubmittedMessages(){ return  SubmittedMessages; }
    public long getFailedMessages(){ return FailedMessages; }
    public long getFailedRecipients(){ return FailedRecipients; }
    public long getFailedVolume(){ return FailedVolume; }
    public long getNumberOfMasterProcessesEverStarted(){ return NumberOfMasterProcessesEverStarted; }
    public long getNumberOfMasterProcesses(){ return NumberOfMasterProcesses; }
    public long getNumberOfSlaveProcessesEverStarted(){ return NumberOfSlaveProcessesEverStarted; }
    public long getNumberOfSlaveProcesses(){ return NumberOfSlaveProcesses; }
    public long getNumberOfLoopsDetected(){ return NumberOfLoopsDetected;}
    public long getScheduledRetry(){ return ScheduledRetry; }
    public long getOutboundAssociations(){ return OutboundAssociations; }
    public long getOutboundAssociationsHighWaterMark(){ return OutboundAssociationsHighWaterMark; }
    public long getOutboundAssociationsLowWaterMark(){ return OutboundAssociationsLowWaterMark; }
    public long getTotalOutboundAssociations(){ return TotalOutboundAssociations; }
    public long getFailedOutboundAssociations(){ return FailedOutboundAssociations; }
    /**
     * Returns the stored Date object itself; changing it through this reference changes what later
     * calls return.
     */
    public Date getLastOutboundActivity(){ return LastOutboundActivity; }
    public String getOutboundConnectFailureReason(){ return OutboundConnectFailureReason; }
    /**
     * Declared after getOutboundConnectFailureReason, although its parameter comes before the
     * String; the order of getters has no effect on construction.
     */
    public Date getLastOutboundAssociationAttempt(){ return LastOutboundAssociationAttempt; }

    /**
     * Fields are final and assigned only in the constructor; the two Date fields are final
     * references, so the Date objects themselves can still be changed.
     */
    private final long DeliveredRecipients;
    private final long DeliveredVolume;
    private final long DeliveredMessages;
    private final long DeliveredFirstAttempt;
    private final long CumulativeTimeToDeliver;
    private final long CumulativeTimeToDeliverFirstAttempt;
    private final long AttemptedMessages; 
    private final long AttemptedRecipients;
    private final long AttemptedVolume;
    private final long SubmittedMessages;
    private final long FailedMessages; 
    private final long FailedRecipients; 
    private final long FailedVolume;
    private final long NumberOfMasterProcessesEverStarted;
    private final long NumberOfMasterProcesses; 
    private final long NumberOfSlaveProcessesEverStarted;
    private final long NumberOfSlaveProcesses;
    private final long NumberOfLoopsDetected;
    private final long ScheduledRetry; 
    private final long OutboundAssociations; 
    private final long OutboundAssociationsHighWaterMark;
    private final long OutboundAssociationsLowWaterMark;
    private final long TotalOutboundAssociations;
    private final long FailedOutboundAssociations; 
    private final Date LastOutboundActivity;
    private final Date LastOutboundAssociationAttempt;
    private final String OutboundConnectFailureReason;

    
}
