/*
 * Declares nine TCP counters, covering connection outcomes and segments sent, received and
 * retransmitted, each an argument-free long.
 */
package com.sun.cmm.statistics;

/** TCP/IP statistics a Windows product may need to implement.
 */

public interface CMM_WindowsTCPStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsTCPStats";

    /**
     * Connection counts come before segment counts here; implementations must supply all nine.
     */
    public long getConnectionFailures();
    public long getConnectionsActive();
    public long getConnectionsEstablished();
    public long getConnectionsPassive();
    public long getConnectionsReset();
    public long getSegments();
    public long getSegmentsReceived();
    public long getSegmentsRetransmitted();
    public long getSegmentsTransmitted();

}
