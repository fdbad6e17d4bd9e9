/*
 * Statistics of an HTTP listener.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HTTPListenerStats interface in CMM
 */
public interface CMM_HTTPListenerStats extends CMM_ServiceStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HTTPListenerStats";

    /**
     * Returns the Bytes Received.
     */
    public long getBytesReceived();

    /**
     * Returns the Bytes Sent.
     */
    public long getBytesSent();

    /**
     * Returns the Error Count.
     */
    public long getErrorCount();

    /**
     * Returns the Max Time.
     */
    public long getMaxTime();

    /**
     * Returns the Processing Time.
     */
    public long getProcessingTime();

    /**
     * Returns the Request Count.
     */
    public long getRequestCount();

    /**
     * Returns the Current Thread Count.
     */
    public long getCurrentThreadCount();

    /**
     * Returns the Current Threads Busy.
     */
    public long getCurrentThreadsBusy();

    /**
     * Returns the Max Threads.
     */
    public long getMaxThreads();

    /**
     * Returns the Max Spare Threads.
     */
    public long getMaxSpareThreads();

    /**
     * Returns the Min Spare Threads.
     */
    public long getMinSpareThreads();
}
