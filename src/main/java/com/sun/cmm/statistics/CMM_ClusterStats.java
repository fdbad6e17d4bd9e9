/*
 * Statistics of a cluster.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ClusterStats interface in CMM
 */
public interface CMM_ClusterStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusterStats";
}
