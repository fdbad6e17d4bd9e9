/*
 * Declares RFC 2788 application table readings for one channel, built symmetrically for inbound
 * and outbound associations: a current count, high and low water marks, a total since
 * initialisation, a rejected or failed count, and the Date of the last activity. The outbound half
 * has the same getter names and types as CMM_OutboundConnectionsStats. However, the two interfaces
 * are unrelated, so an object of one type is not accepted where the other is expected. This
 * contract also has no outbound failure reason or last attempt getters.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represents statitistics of the Application Table from RFC 2788.
 */
public interface CMM_RFC2788ApplicationTableStats extends CMM_Statistic {

    /**
     * Every implementation shares this string, since interface fields are implicitly static and
     * final. Being a compile-time constant, it is inlined into the classes that read it.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2788ApplicationTableStats";

    /**
     * Returns the current number of inbound associations, i.e. those which
     * were initiated remotely. This value represents the number of associations
     * that are currently established.
     *
     * @return the current number of inbound associations.
     */
    public long getInboundAssociations();

    /**
     * Returns the highest number of inbound associations that have been
     * concurrently open at any one time.
     *
     * @return the highest number of inbound associations.
     */
    public long getInboundAssociationsHighWaterMark();

    /**
     * Returns the lowest number of inbound associations that have been
     * concurrently open at any one time.
     *
     * @return the lowest number of inbound associations.
     */
    public long getInboundAssociationsLowWaterMark();

    /**
     * Returns the total number of inbound associations since system initialized.
     *
     * @return the total number of inbound associations.
     */
    public long getTotalInboundAssociations();

    /**
     * Returns the number of rejected inbound associations for this channel.
     * A rejected association is one for which the channel does not have the
     * resources to handle the request at the time the association request
     * is received. (This only applies to multiple concurrent
     * inbound associations).
     *
     * @return the number of rejected inbound associations.
     */
    public long getRejectedInboundAssociations();

    /**
     * Returns the date and time of the most recent inbound association request
     * received for this channel.
     *
     * @return the date and time of the last inbound association request.
     */
    public Date getLastInboundActivity();

    /**
     * Returns the current number of outbound associations.
     *
     * @return the current number of outbound associations.
     */
    public long getOutboundAssociations();

    /**
     * Returns the highest number of outbound associations that have been
     * concurrently open at any one time.
     *
     * @return the highest number of outbound associations.
     */
    public long getOutboundAssociationsHighWaterMark();

    /**
     * Returns the lowest number of outbound associations that have been
     * concurrently open at any one time.
     *
     * @return the lowest number of outbound associations.
     */
    public long getOutboundAssociationsLowWaterMark();

    /**
     * Returns the total number of outbound associations since system initialized.
     *
     * @return the total number of outbound associations.
     */
    public long getTotalOutboundAssociations();

    /**
     * Returns the number of failed outbound associations for this channel.
     *
     * @return the number of failed outbound associations.
     */
    public long getFailedOutboundAssociations();

    /**
     * Returns the date and time of the most recent outbound activity for
     * this channel.  This may be either a successful association, or a
     * failed outbound association.
     *
     * @return the date and time of the last outbound activity
     */
    public Date getLastOutboundActivity();

}
