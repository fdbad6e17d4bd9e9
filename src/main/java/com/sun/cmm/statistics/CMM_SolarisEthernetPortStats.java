/*
 * Statistics of an Ethernet port of a Solaris host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisEthernetPortStats interface in CMM
 */
public interface CMM_SolarisEthernetPortStats extends CMM_EthernetPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisEthernetPortStats";
}
