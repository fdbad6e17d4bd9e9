/*
 * Statistics of a network port of an HP-UX host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXNetworkPortStats interface in CMM
 */
public interface CMM_HPUXNetworkPortStats extends CMM_NetworkPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXNetworkPortStats";
}
