/*
 * Statistics of a service access URI of the agent container.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_CacaoServiceAccessURIStats interface in CMM
 */
public interface CMM_CacaoServiceAccessURIStats extends CMM_ServiceAccessURIStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_CacaoServiceAccessURIStats";

    /**
     * Returns the Authentication Failure Count.
     */
    public int getAuthenticationFailureCount();
}
