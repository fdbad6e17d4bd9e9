/*
 * Traffic counters of a network port.
 */
package com.sun.cmm.cim.statistics;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CIM_NetworkPortStatistics interface in CIM
 */
public interface CIM_NetworkPortStatistics extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_NetworkPortStatistics";

    /**
     * Returns the Bytes Transmitted.
     */
    public long getBytesTransmitted();

    /**
     * Returns the Bytes Received.
     */
    public long getBytesReceived();

    /**
     * Returns the Packets Transmitted.
     */
    public long getPacketsTransmitted();

    /**
     * Returns the Packets Received.
     */
    public long getPacketsReceived();
}
