/*
 * Extends the Ethernet port contract with seven Linux frame counters: compressed, dropped and
 * FIFO-overrun frames for both receive and transmit, plus transmit collisions, each as a long. The
 * receive getters end in Received, while the transmit getters end in Transmit or Transmitted
 * (getDropTransmit, getCompressedTransmitted), so callers must use the exact names.
 */
package com.sun.cmm.statistics;

/**
 * Represents actual throughput information for Ethernet Port
 * information of Linux platform.
 * {@link CMM_LinuxNetworkPortStats}
 * {@link CMM_NetworkPortStats}
 */
public interface CMM_LinuxEthernetPortStats extends CMM_EthernetPortStats {

    /**
     * A compile-time constant: its value is copied into each class that reads it, so changing it
     * requires those classes to be recompiled.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxEthernetPortStats";

    /**
     * Transmit: frames compressed.
     *
     * @return number of frames compressed
     */    
    public long getCompressedTransmitted();

    /**
     * Receive: frames compressed.
     *
     * @return number of frames compressed
     */    
    public long getCompressedReceived();

    /**
     * Receive: frames dropped.
     *
     * @return number of frames dropped
     */    
    public long getDropReceived();

    /**
     * Transmit: frames dropped.
     *
     * @return number of frames dropped
     */    
    public long getDropTransmit();

    /**
     * Receive: frames FIFO overruns.
     *
     * @return number of frames with FIFO overruns
     */    
    public long getFifoReceived();

    /**
     * Transmit: frames FIFO overruns.
     *
     * @return number of frames with FIFO overruns
     */    
    public long getFifoTransmit();

    /**
     * Transmit: number of collisions detected.
     *
     * @return number of collisions detected
     */    
    public long getCollisionsTransmit();

}
