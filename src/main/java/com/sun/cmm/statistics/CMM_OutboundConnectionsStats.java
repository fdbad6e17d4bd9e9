/*
 * Declares per-channel outbound association readings: the current count with its high and low
 * water marks, a running total, a failure count, a failure reason string, and the dates of the
 * last activity and the last attempt. Counts are long and times are java.util.Date. It is the
 * parent of CMM_MSOutboundChannelStats and CMM_MSOutboundMasterProgramStats, which add message
 * server totals to these readings.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represents the Outbound Connections information for each channel.
 */
public interface CMM_OutboundConnectionsStats extends CMM_Statistic {

    /**
     * Both message server subtypes declare their own constant of this name, which hides this one.
     * Reading it through CMM_OutboundConnectionsStats always yields this string, whatever the
     * runtime type of the object, because static fields are resolved by the declared type.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_OutboundConnectionsStats";

    /**
     * Gets the current number of outbound associations.
     *
     * @return the current number of outbound associations.
     */
    public long getOutboundAssociations();

    /**
     * Gets the highest number of outbound associations that have been
     * concurrently open at any one time.
     *
     * @return the highest number of outbound associations that have been
     * concurrently open at any one time.
     */
    public long getOutboundAssociationsHighWaterMark();

    /**
     * Gets the lowest number of outbound associations that have been
     * concurrently open at any one time.
     *
     * @return the lowest number of outbound associations that have been
     * concurrently open at any one time.
     */
    public long getOutboundAssociationsLowWaterMark();

    /**
     * Gets the total number of outbound associations since system initialized.
     *
     * @return the total number of outbound associations since system
     * initialized.
     */
    public long getTotalOutboundAssociations();

    /**
     * Gets the number of failed outbound associations for this channel.
     *
     * @return the number of failed outbound associations for this channel.
     */
    public long getFailedOutboundAssociations();


    /**
     * Gets the timestamp of the channel activity: either a successful
     * association or a failed outbound association.
     *
     * @return the timestamp of the channel activity.
     */
    public Date getLastOutboundActivity();

    /**
     * Returns the error string of the last outbound association attempt. If no
     * associations have been attempted for this channel a zero-length string is
     * returned.
     *
     * @return the error string of the last outbound association attempt.
     */
    public String getOutboundConnectFailureReason();

    /**
     * Gets the timestamp of the most recent outbound association attempt.
     *
     * @return the timestamp of the most recent outbound association attempt.
     */
    public Date getLastOutboundAssociationAttempt();

    
}
