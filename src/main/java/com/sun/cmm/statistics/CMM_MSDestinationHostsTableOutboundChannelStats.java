/*
 * Exposes outbound channel statistics as an array of MSOutboundChannelStats, one per destination
 * host, next to a separate String array of host names. The contract does not state that the two
 * arrays are parallel or of equal length.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server Destination Hosts Table in CMM
 */
public interface CMM_MSDestinationHostsTableOutboundChannelStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MSDestinationHostsTableOutboundChannelStats";

    /**
     * Gets the Outbound Channel statistics of all Destinatation Hosts.
     *
     * @return Outbound Channel statistics of all Destinatation Hosts.
     */
    public MSOutboundChannelStats[] getDestinationHostOutboundChannelStats();

    /**
     * Gets the Destinatation Hostnames.
     *
     * @return Destinatation Hostnames.
     */
    public String[] getDestinationHostnames();
    
}
