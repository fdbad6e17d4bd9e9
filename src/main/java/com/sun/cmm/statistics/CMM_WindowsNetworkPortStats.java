/*
 * Statistics of a network port of a Windows host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WindowsNetworkPortStats interface in CMM
 */
public interface CMM_WindowsNetworkPortStats extends CMM_NetworkPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsNetworkPortStats";
}
