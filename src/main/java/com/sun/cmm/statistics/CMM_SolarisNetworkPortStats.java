/*
 * Statistics of a network port of a Solaris host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisNetworkPortStats interface in CMM
 */
public interface CMM_SolarisNetworkPortStats extends CMM_NetworkPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisNetworkPortStats";
}
