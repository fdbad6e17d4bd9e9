/*
 * Exposes queue statistics as an array of MSChannelQueueStats, one per destination host, next to a
 * separate String array of host names. The contract does not state that the two arrays line up
 * index by index.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server Destination Hosts Table in CMM
 */
public interface CMM_MSDestinationHostsTableQueueStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MSDestinationHostsTableQueueStats";

    /**
     * Gets the MSChannelQueueStats statistics of all Destinatation Hosts.
     *
     * @return MSChannelQueueStats statistics of all Destinatation Hosts.
     */
    public MSChannelQueueStats[] getDestinationHostQueueStats();

    /**
     * Gets the Destinatation Hostnames.
     *
     * @return Destinatation Hostnames.
     */
    public String[] getDestinationHostnames();
    
}
