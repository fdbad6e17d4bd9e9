/*
 * Statistics of an Ethernet port of an HP-UX host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXEthernetPortStats interface in CMM
 */
public interface CMM_HPUXEthernetPortStats extends CMM_EthernetPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXEthernetPortStats";
}
