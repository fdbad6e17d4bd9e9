/*
 * Statistics of a web module: sessions and JSPs.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WebModuleStats interface in CMM
 */
public interface CMM_WebModuleStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WebModuleStats";

    /**
     * Returns the Active Sessions Current.
     */
    public long getActiveSessionsCurrent();

    /**
     * Returns the Active Sessions High.
     */
    public long getActiveSessionsHigh();

    /**
     * Returns the Expired Sessions Total.
     */
    public long getExpiredSessionsTotal();

    /**
     * Returns the Jsp Count.
     */
    public long getJspCount();

    /**
     * Returns the Jsp Reload Count.
     */
    public long getJspReloadCount();

    /**
     * Returns the Rejected Sessions Total.
     */
    public long getRejectedSessionsTotal();

    /**
     * Returns the Sessions Total.
     */
    public long getSessionsTotal();
}
