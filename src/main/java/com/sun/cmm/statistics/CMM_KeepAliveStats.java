/*
 * Adds four long keep-alive counters (connections, hits, flushes and refusals) on top of the queue
 * timeout contract. An object of this type therefore also answers the inherited int timeout count.
 */
package com.sun.cmm.statistics;

/**
 * Represents the statistics for WebContainer Keep-Alive in CMM
 */
public interface CMM_KeepAliveStats extends CMM_QueueTimeoutStats {
    /**
     * Hides the same-named constant of CMM_QueueTimeoutStats. Field access is resolved by the
     * static type of the reference, so reading it through CMM_QueueTimeoutStats still gives the
     * parent's string.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_KeepAliveStats";

    /**
     * Returns Keep-Alive connections count.
     *
     * @return Keep-Alive connections count.
     */
    public long getConnectionsCount();

    /**
     * Returns Keep-Alive hit count.
     *
     * @return Keep-Alive hit count.
     */
    public long getHitCount();

    /**
     * Returns Keep-Alive flush count.
     *
     * @return Keep-Alive flush count.
     */
    public long getFlushCount();

    /**
     * Returns Keep-Alive refusal count.
     *
     * @return Keep-Alive refusal count.
     */
    public long getRefusalCount();
}
