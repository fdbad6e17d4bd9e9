/*
 * Statistics of inbound connections.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_InboundConnectionsStats interface in CMM
 */
public interface CMM_InboundConnectionsStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_InboundConnectionsStats";
}
