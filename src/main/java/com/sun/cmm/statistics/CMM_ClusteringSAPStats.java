/*
 * Statistics of a clustering service access point.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ClusteringSAPStats interface in CMM
 */
public interface CMM_ClusteringSAPStats extends CMM_ServiceAccessPointStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusteringSAPStats";
}
