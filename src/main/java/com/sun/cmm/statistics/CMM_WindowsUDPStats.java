/*
 * Declares five long UDP datagram counters, including receive errors and datagrams that found no
 * port.
 */
package com.sun.cmm.statistics;

/** UDP/IP statistics a Windows product may need to implement.
 */

public interface CMM_WindowsUDPStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsUDPStats";

    public long getDatagramsNoPort();
    public long getDatagrams();
    public long getDatagramsReceivedErrors();
    public long getDatagramsReceived();
    public long getDatagramsTransmitted();

}
