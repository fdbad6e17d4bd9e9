/*
 * Statistics of the agent container application system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_CacaoApplicationSystemStats interface in CMM
 */
public interface CMM_CacaoApplicationSystemStats extends CMM_ApplicationSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_CacaoApplicationSystemStats";

    /**
     * Returns the Deployed Module Count.
     */
    public int getDeployedModuleCount();
}
