/*
 * Statistics of a logical disk of a Windows host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WindowsLogicalDiskStats interface in CMM
 */
public interface CMM_WindowsLogicalDiskStats extends CMM_LogicalDiskStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsLogicalDiskStats";
}
