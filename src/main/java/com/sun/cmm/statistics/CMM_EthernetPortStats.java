/*
 * Statistics of an Ethernet port.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_EthernetPortStats interface in CMM
 */
public interface CMM_EthernetPortStats extends CMM_NetworkPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_EthernetPortStats";
}
