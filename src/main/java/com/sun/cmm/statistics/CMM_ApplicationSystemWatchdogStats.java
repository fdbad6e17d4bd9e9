/*
 * Statistics of the watchdog of an application system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ApplicationSystemWatchdogStats interface in CMM
 */
public interface CMM_ApplicationSystemWatchdogStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemWatchdogStats";

    /**
     * Returns the Instance Death Count.
     */
    public long getInstanceDeathCount();
}
