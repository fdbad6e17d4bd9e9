/*
 * Statistics of an application system: inbound and outbound associations.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represent the CMM_ApplicationSystemStats interface in CMM
 */
public interface CMM_ApplicationSystemStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemStats";

    /**
     * Returns the Inbound Associations.
     */
    public long getInboundAssociations();

    /**
     * Returns the Inbound Associations High Water Mark.
     */
    public long getInboundAssociationsHighWaterMark();

    /**
     * Returns the Inbound Associations Low Water Mark.
     */
    public long getInboundAssociationsLowWaterMark();

    /**
     * Returns the Outbound Associations.
     */
    public long getOutboundAssociations();

    /**
     * Returns the Outbound Associations High Water Mark.
     */
    public long getOutboundAssociationsHighWaterMark();

    /**
     * Returns the Outbound Associations Low Water Mark.
     */
    public long getOutboundAssociationsLowWaterMark();

    /**
     * Returns the Total Inbound Associations.
     */
    public long getTotalInboundAssociations();

    /**
     * Returns the Total Outbound Associations.
     */
    public long getTotalOutboundAssociations();

    /**
     * Returns the Rejected Inbound Associations.
     */
    public long getRejectedInboundAssociations();

    /**
     * Returns the Failed Outbound Associations.
     */
    public long getFailedOutboundAssociations();

    /**
     * Returns the Last Inbound Activity.
     */
    public Date getLastInboundActivity();

    /**
     * Returns the Last Outbound Activity.
     */
    public Date getLastOutboundActivity();
}
