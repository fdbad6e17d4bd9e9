/*
 * Statistics of an Ethernet port of a Windows host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WindowsEthernetPortStats interface in CMM
 */
public interface CMM_WindowsEthernetPortStats extends CMM_EthernetPortStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsEthernetPortStats";
}
