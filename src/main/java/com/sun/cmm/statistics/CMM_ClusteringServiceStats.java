/*
 * Statistics of a clustering service.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ClusteringServiceStats interface in CMM
 */
public interface CMM_ClusteringServiceStats extends CMM_ServiceStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ClusteringServiceStats";
}
