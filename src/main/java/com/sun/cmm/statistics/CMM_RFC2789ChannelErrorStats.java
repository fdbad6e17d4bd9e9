/*
 * Declares RFC 2789 error readings for a single channel: inbound, internal and outbound error
 * counts, and the status code reported by the message server. All four are returned as long.
 */
package com.sun.cmm.statistics;

/**
 * Represents a single channel error from RFC 2789
 */
public interface CMM_RFC2789ChannelErrorStats extends CMM_Statistic {

    /**
     * Shared by every implementation, since interface fields are implicitly public, static and
     * final.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2789ChannelErrorStats";

    /**
     * Returns a count of the total number of inbound message errors.
     *
     * @return the number of inbound message errors.
     */
    public long getInboundErrorCount();

    /**
     * Returns a count of the total number of internal errors reported by the
     * message server.
     *
     * @return the number of internal errors
     */
    public long getInternalErrorCount();

    /**
     * Returns a count of the total number of outbound message errors.
     *
     * @return the number of outbound message errors.
     */
    public long getOutboundErrorCount();

    /**
     * Returns the status code (i.e. error number) reported by the
     * message server.
     *
     * @return the status code
     */
    public long getStatusCode();

}
