/*
 * Adds no accessors; it only separates Linux network ports from CMM_NetworkPortStats through its
 * own class name constant.
 */
package com.sun.cmm.statistics;

/**
 * Represents actual throughput information for Network
 * information of Linux platform.
 * {@link CMM_NetworkPortStats}
 */
public interface CMM_LinuxNetworkPortStats extends CMM_NetworkPortStats {
    
    /**
     * Hides the constant declared in CMM_NetworkPortStats when it is read through this type.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxNetworkPortStats";

}
