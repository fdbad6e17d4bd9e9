/*
 * A service that a cluster hosts.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_ClusteringService interface in CIM
 */
public interface CIM_ClusteringService extends CIM_Service {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ClusteringService";
}
