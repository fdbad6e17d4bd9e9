/*
 * Extends the service access URI contract with connection factory traffic readings: connections
 * created since the last reset, current consumer and producer counts, and message counts, packet
 * counts and packet byte totals in each direction. Current counts return int, while cumulative
 * totals return long, so mixing them in arithmetic widens to long.
 */
package com.sun.cmm.statistics;

/**
 * Represents the statistics for message queuing Service Access URIs in CMM
 */
public interface CMM_MQServiceAccessURIStats extends CMM_ServiceAccessURIStats {

    /**
     * A compile-time constant, so its value is inlined into every class that reads it, and
     * changing it requires those classes to be recompiled.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MQServiceAccessURIStats";

    /**
     * Gets the total number of connections created for this connection factory
     * since the last reset.
     *
     * @return total number of connections created for this connection factory
     * since since the last reset.
     */
    public long getNumConnectionsCreated();

    /**
     * Gets the current number of consumers to destinations.
     *
     * @return current number of consumers to destinations.
     */
    public int getNumConsumers();

    /**
     * Gets the total number of messages consumed by this connection factory.
     *
     * @return total number of messages consumed by this connection factory.
     */
    public long getNumMsgsIn();

    /**
     * Gets the total number of messages sent to consumers.
     *
     * @return total number of messages sent to consumers.
     */
    public long getNumMsgsOut();

    /**
     * Gets the total number of packets consumed by this connection factory.
     *
     * @return total number of packets consumed by this connection factory.
     */
    public long getNumPktsIn();

    /**
     * Gets the total number of packets sent to consumers.
     *
     * @return total number of packets sent to consumers.
     */
    public long getNumPktsOut();

    /**
     * Gets the current number of producers of destinations.
     *
     * @return current number of producers of destinations.
     */
    public int getNumProducers();

    /**
     * Gets the total size of packets consumed by this connection factory.
     *
     * @return total size of packets consumed by this connection factory.
     */
    public long getPktBytesIn();

    /**
     * Gets the total size of packets sent to consumers.
     *
     * @return total size of packets sent to consumers.
     */
    public long getPktBytesOut();
    
}
