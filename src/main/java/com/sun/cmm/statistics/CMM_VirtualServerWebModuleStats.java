/*
 * Statistics of a web module of a virtual server.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_VirtualServerWebModuleStats interface in CMM
 */
public interface CMM_VirtualServerWebModuleStats extends CMM_WebModuleStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_VirtualServerWebModuleStats";

    /**
     * Returns the Session Average Alive Time.
     */
    public int getSessionAverageAliveTime();

    /**
     * Returns the Session Max Alive Time.
     */
    public int getSessionMaxAliveTime();
}
